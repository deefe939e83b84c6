/*
 * Base class for handlers of one bridge event from a web page. Subclasses implement execute and
 * reach the page host through the dispatcher's host field. Each helper first checks that both the
 * dispatcher and its host exist. If either is missing, the helper returns null or false, or logs
 * and returns, so subclasses can still call them after the page is gone.
 */
package app.client.main.web.jsevent;

import android.app.Activity;
import android.text.TextUtils;

import app.logging.Logger;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.webview.bridge.WebHost;

public abstract class JsEventAction {

    /**
     * Assigned by the constructor and read on every helper call; it may be null, and each helper
     * tolerates that.
     */
    public JsEventSink dispatcher;

    public JsEventAction(JsEventSink dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract void execute(JsEvent e);

    public Activity getActivity() {
        if (dispatcher == null || dispatcher.host == null) {
            return null;
        }
        return dispatcher.host.getActivity();
    }

    public boolean isBridgeReady() {
        if (dispatcher == null || dispatcher.host == null) {
            return false;
        }
        return dispatcher.host.canGoBack();
    }

    public void loadUrl2(String url) {
        // A null or empty url is logged and dropped before the dispatcher and host are checked.
        if (TextUtils.isEmpty(url)) {
            Logger.log("webview_AppOldJsEventExecutor", "JsEventAction loadUrl() url is null");
            return;
        }
        if (dispatcher == null || dispatcher.host == null) {
            Logger.log("webview_AppOldJsEventExecutor", "JsEventAction loadUrl() mJsEventDispatcher or webcomponentprovider is null " +
                    "url : " + url);
            return;
        }
        dispatcher.host.onPageLoaded(url);
    }

    public boolean setListener(WebHost.ActivityResultListener activityResultListener) {
        if (dispatcher == null || dispatcher.host == null) {
            return false;
        }
        WebHost webHost = dispatcher.host;
        // The listener is written while holding the WebHost instance's monitor. A true result
        // means it was stored; false means no host was attached.
        synchronized (webHost) {
            webHost.activityResultListener = activityResultListener;
        }
        return true;
    }
}
