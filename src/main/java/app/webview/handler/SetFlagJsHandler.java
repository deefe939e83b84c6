/*
 * Reads an integer flag from the page's params and hands it to FlagSaveTask on the main thread.
 */
package app.webview.handler;

import java.util.Map;

import app.apm.util.AppUtils2;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;

public class SetFlagJsHandler extends JsEventAction {
    public SetFlagJsHandler(JsEventSink jsEventSink) {
        super(jsEventSink);
    }

    @Override
    public void execute(JsEvent jsEvent) {
        if (jsEvent != null) {
            Map<String, Object> params = jsEvent.params;
            if (params != null && params.containsKey("flag")) {
                int flag;
                try {
                    // Any value that is not an Integer, or a null value, throws here, and the
                    // event is dropped without a reply.
                    flag = (Integer) jsEvent.params.get("flag");
                } catch (Exception e) {
                    return;
                }
                AppUtils2.runOnMainThread(new FlagSaveTask(this, flag));
            }
        }
    }
}
