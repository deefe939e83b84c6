/*
 * Relays user-search replies to the main thread. Results are posted as a ListDispatchRunnable on
 * MainThreadDispatcher.mainHandler, and error codes go to postUserSearchError. listener is cleared
 * after either call, so only the first reply reaches it.
 */
package app.search.aidl;

import android.os.Handler;
import android.os.RemoteException;

import com.yy.sdk.module.search.SearchUserInfo;

import java.util.List;

import app.callbacks.ListDispatchRunnable;
import app.callbacks.MainThreadDispatcher;

public class UserSearchCallback extends UserSearchListener.UserSearchListenerStub {
    public UserSearchListener listener;

    public UserSearchCallback(UserSearchListener listener) {
        this.listener = listener;
    }
    @Override
    public void onUsersFound(List<SearchUserInfo> searchUserInfoList) throws RemoteException {
        // Read once, so the null check and the post use the same reference.
        UserSearchListener l = listener;
        Handler handler = MainThreadDispatcher.mainHandler;
        if (l != null) {
            handler.post(new ListDispatchRunnable(l, searchUserInfoList));
        }
        listener = null;
    }

    @Override
    public void onError(int error) throws RemoteException {
        MainThreadDispatcher.postUserSearchError(listener, error);
        listener = null;
    }
}
