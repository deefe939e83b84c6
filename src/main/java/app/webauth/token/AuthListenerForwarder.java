/*
 * Binder-side listener that relays the first result or error to the wrapped listener through
 * AppUtils2.runOnMainThread, then drops that listener.
 */
package app.webauth.token;

import app.apm.util.AppUtils2;

public class AuthListenerForwarder
        extends AuthListener.AuthListenerStub {
    public AuthListener listener;

    public AuthListenerForwarder(AuthListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code, int extra, String token, int expiry) {
        if (this.listener != null) {
            AppUtils2.runOnMainThread(new AuthResultTask(this.listener, code, extra, token, expiry));
        }
        // The listener is cleared even when it is already null, so at most one callback is ever
        // forwarded.
        this.listener = null;
    }

    @Override
    public void onError(int code) {
        if (this.listener != null) {
            AppUtils2.runOnMainThread(new AuthErrorTask(this.listener, code));
        }
        this.listener = null;
    }
}
