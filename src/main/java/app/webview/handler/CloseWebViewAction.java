/*
 * Closes the hosting web view when a page asks for it; a missing dispatcher or host makes the call
 * a silent no-op, and no reply goes to the page.
 */
package app.webview.handler;

import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.webview.bridge.WebHost;

public class CloseWebViewAction extends JsEventAction {
    public CloseWebViewAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent event) {
        if (dispatcher == null) {
            return;
        }

        WebHost host = dispatcher.host;
        if (host != null) {
            host.close();
        }
    }
}
