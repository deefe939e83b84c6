/*
 * Replies to the page with code 0 and the network info from WebJsUtils as the content. A null
 * event or dispatcher sends nothing, and the host is not needed.
 */
package app.webview.jsaction;

import java.util.Map;

import app.media.transfer.WebJsUtils;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.client.main.web.jsevent.JsEventAction;

public class GetAppInfoAction extends JsEventAction {

    public GetAppInfoAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent e) {
        if (e != null && dispatcher != null) {
            Map<String, Object> infoMap = WebJsUtils.buildResultMap(0, "", WebJsUtils.getNetworkInfo());
            JsEvent callbackMsg = WebJsUtils.wrapCallbackMessage(e, infoMap);
            dispatcher.dispatch(callbackMsg);
        }
    }

}
