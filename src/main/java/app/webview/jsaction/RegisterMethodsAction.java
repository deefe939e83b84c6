/*
 * Passes a list from the page, tagged with the url value it sends, to the host through
 * notifyNeedMethodList. Any missing or malformed piece ends the call without error, and no reply
 * is ever sent to the page.
 */
package app.webview.jsaction;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.client.main.web.jsevent.JsEventAction;

public class RegisterMethodsAction extends JsEventAction {

    public RegisterMethodsAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent e) {
        if (dispatcher == null || dispatcher.host == null || e == null) {
            return;
        }

        Map<String, Object> contentMap = e.params;
        if (contentMap == null) {
            return;
        }

        if (!contentMap.containsKey("methodList")) {  // 方法列表
            return;
        }

        Object methodListObj = e.params.get("methodList");
        if (!(methodListObj instanceof List)) {
            return;
        }

        if (!contentMap.containsKey("url")) {
            return;
        }

        // The url value is converted with toString, so a non-string value is accepted in its
        // string form.
        String type = e.params.get("url").toString();
        if (TextUtils.isEmpty(type)) {
            return;
        }

        // Any exception from the raw List cast or from the host call is swallowed, so the page
        // gets no signal of failure.
        try {
            List methodList = (List) methodListObj;
            dispatcher.host.notifyNeedMethodList(type, methodList);
        } catch (Exception ignore) {

        }
    }
}
