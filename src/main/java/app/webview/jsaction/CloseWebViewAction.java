/*
 * Asks the page host to close on any event, ignoring its contents. Without a dispatcher or host
 * nothing happens, and no reply is sent.
 */
package app.webview.jsaction;

import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.client.main.web.jsevent.JsEventAction;

public class CloseWebViewAction extends JsEventAction {

    public CloseWebViewAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent jsEvent) {
        if (dispatcher != null && dispatcher.host != null) {
            dispatcher.host.close();
        }
    }
}
