/*
 * Runs on the web client's handler: it reads the current page title from the host and asks
 * WebJsUtils.getAuthToken for a token, handing it a ServiceCallbackProxy that later reports back
 * on that same handler.
 */
package app.webview.handler;

import android.os.Handler;

import app.media.transfer.WebJsUtils;

public final class CallbackRegisterTask implements Runnable {
    public final WebViewHandlerAction source;
    public final Handler handler;

    @Override
    public final void run() {
        WebViewHandlerAction source1 = source;
        Handler handler1 = this.handler;
        WebJsUtils.getAuthToken(source1.dispatcher.host.getPageTitle(), new ServiceCallbackProxy(source1, handler1));
    }

    public CallbackRegisterTask(WebViewHandlerAction source1, Handler handler1) {
        source = source1;
        this.handler = handler1;
    }
}
