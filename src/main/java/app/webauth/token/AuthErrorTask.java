/*
 * Wraps a single onError call and its stored code as a Runnable so the call can be posted
 * elsewhere; a RemoteException from the listener is printed, not rethrown.
 */
package app.webauth.token;

import android.os.RemoteException;

public final class AuthErrorTask
        implements Runnable {
    public final AuthListener listener;
    public final int code;

    public AuthErrorTask(AuthListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    public void run() {
        try {
            this.listener.onError(this.code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
