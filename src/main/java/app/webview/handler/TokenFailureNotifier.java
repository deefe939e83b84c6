/*
 * On a token failure, run on the handler, it shows a toast and, when a host is present, sends
 * getTokenCallback(101,0,'') so the page learns of the failure.
 */
package app.webview.handler;

import app.webview.bridge.WebHost;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.Objects;

public final class TokenFailureNotifier implements Runnable {
    public final ServiceCallbackProxy callback;

    @Override
    public final void run() {
        ServiceCallbackProxy proxy = callback;
        Objects.requireNonNull(proxy);
        HelloToast.showResToastAt(R.string.b7r, 0);
        WebHost webHost = proxy.owner.dispatcher.host;
        if (webHost != null) {
            webHost.onPageLoaded("javascript:getTokenCallback(101,0,'')");
        }
    }

    public TokenFailureNotifier(ServiceCallbackProxy proxy) {
        callback = proxy;
    }
}
