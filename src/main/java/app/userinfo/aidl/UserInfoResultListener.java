package app.userinfo.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Listener for the outcome of a user-info request (flag, code, message), handed over on the main thread by FollowEventDispatcher.postUserInfoResult.
 */
public interface UserInfoResultListener extends IInterface {

    void onUserInfoResult(boolean flag, int code, String message) throws RemoteException;
}
