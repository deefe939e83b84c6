/*
 * Receives the server's logout outcome. On both failure and success it runs
 * UserLogoutHelper.logoutLocally before telling the listener, so local state is cleared either
 * way.
 */
package app.login.ui.logout;

import android.os.RemoteException;

import app.logging.Logger;

import app.notification2.LoginCallback;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class LogoutCallback extends LoginCallback.ClientCallbackStub {
    public final LogoutListener listener;
    public final int type;

    public LogoutCallback(LogoutListener logoutListener, int type) {
        this.listener = logoutListener;
        this.type = type;
    }

    @Override
    public void onResult(int code, String data) throws RemoteException {
        // A null data string fails this check, so neither the local cleanup nor the listener runs.
        Intrinsics.checkNotNullParameter(data, "data");
        Logger.error("UserLogoutHelper", "logoutFromServer onOpFailed: " + code + ", " + data);
        UserLogoutHelper.logoutLocally(UserLogoutHelper.instance);
        // On failure, the listener gets the original logout type plus the server code.
        this.listener.onLogoutFailed(this.type, code);
    }

    @Override
    public void onCompleted() throws RemoteException {
        Logger.info("UserLogoutHelper", "logoutFromServer onOpSuccess");
        UserLogoutHelper.logoutLocally(UserLogoutHelper.instance);
        this.listener.onLogoutSuccess(this.type);
    }
}
