/*
 * Packages one onResult call and its four values as a Runnable so AuthListenerForwarder can post
 * it. run delivers the values unchanged, and a RemoteException from the listener is printed
 * instead of thrown.
 */
package app.webauth.token;

import android.os.RemoteException;

public final class AuthResultTask
        implements Runnable {
    public final AuthListener listener;
    public final int code;
    public final int extra;
    public final String token;
    public final int expiry;

    public AuthResultTask(AuthListener listener, int code, int extra, String token,
                          int expiry) {
        this.listener = listener;
        this.code = code;
        this.extra = extra;
        this.token = token;
        this.expiry = expiry;
    }

    public void run() {
        try {
            this.listener.onResult(this.code, this.extra, this.token, this.expiry);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
