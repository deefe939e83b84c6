/*
 * Token listener passed to WebJsUtils.getAuthToken; each result or error is posted to the web
 * client's handler as a TokenResultNotifier or a TokenFailureNotifier. Only err and jsonData reach
 * the page; r, index and the code passed to onError are dropped.
 */
package app.webview.handler;

import android.os.Handler;
import android.os.IBinder;

import app.webauth.token.AuthListener;

public class ServiceCallbackProxy implements AuthListener {
    public final WebViewHandlerAction owner;
    public final Handler handler;

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult(int r, int err, String jsonData, int index) {
        handler.post(new TokenResultNotifier(this, err, jsonData));
    }

    @Override
    public void onError(final int err) {
        handler.post(new TokenFailureNotifier(this));
    }

    public ServiceCallbackProxy(WebViewHandlerAction owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }
}
