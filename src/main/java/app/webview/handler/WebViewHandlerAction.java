/*
 * Starts a page's token request. After checking that the dispatcher, host, web client and handler
 * all exist, it posts a CallbackRegisterTask to that handler, which calls getAuthToken. The answer
 * comes back on the same handler as a getTokenCallback call. A missing link anywhere ends the
 * request silently, and the event's parameters are never read.
 */
package app.webview.handler;

import android.os.Handler;

import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.webview.bridge.WebHost;

public class WebViewHandlerAction extends JsEventAction {
    public WebViewHandlerAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent event) {
        if (dispatcher == null) {
            return;
        }

        WebHost host = dispatcher.host;
        if (host == null
                || host.getWebClient() == null
                || host.getWebClient().getHandler() == null) {
            return;
        }

        Handler handler = dispatcher.host.getWebClient().getHandler();
        handler.post(new CallbackRegisterTask(this, handler));
    }
}
