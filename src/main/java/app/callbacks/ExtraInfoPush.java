/*
 * Packages a uid and its extra info into a Runnable that passes both to a UserListCallback when
 * run, so the call can be posted to another thread; a RemoteException from the call is printed and
 * otherwise dropped.
 */
package app.callbacks;

import android.os.RemoteException;

import app.userinfo.aidl.UserListCallback;

import com.yy.sdk.module.userinfo.UserExtraInfo;

public class ExtraInfoPush implements Runnable {

    public final UserListCallback listener;
    public final int uid;
    public final UserExtraInfo extraInfo;


    public ExtraInfoPush(UserListCallback listener,
                         int uid,
                         UserExtraInfo extraInfo) {
        this.listener = listener;
        this.uid = uid;
        this.extraInfo = extraInfo;
    }

    @Override
    public void run() {
        try {
            listener.onUserExtraInfoUpdated(uid, extraInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


}
