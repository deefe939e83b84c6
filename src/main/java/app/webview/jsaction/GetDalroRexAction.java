/*
 * Tells the page which kind of active conflict DalroRexManager finds. The kind goes in the reply
 * content as curtag, and the result code flags whether any conflict exists.
 */
package app.webview.jsaction;

import com.yy.huanju.dalrorex.ConflictType;

import java.util.HashMap;
import java.util.Map;

import app.dalrorex.DalroRexManager;
import app.media.transfer.WebJsUtils;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.client.main.web.jsevent.JsEventAction;

public class GetDalroRexAction extends JsEventAction {

    public GetDalroRexAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent e) {
        if (e != null && dispatcher != null) {
            ConflictType conflictType = DalroRexManager.getInstance().findActiveConflictType();
            int ret;
            // A room conflict maps to 1 and a game conflict to 2. Anything else, null included,
            // maps to 0.
            if (conflictType == ConflictType.TYPE_ROOM) {
                ret = 1;
            } else if (conflictType == ConflictType.TYPE_GAME) {
                ret = 2;
            } else {
                ret = 0;
            }

            int code = 0;
            // Any conflict sets code 2. For example, a game conflict replies code 2 with curtag 2,
            // while no conflict replies code 0 with curtag 0.
            if (ret != 0) {
                code = 2;
            }

            Map<String, Object> contentMap = new HashMap<>();
            contentMap.put("curtag", ret);

            Map<String, Object> resultMap = WebJsUtils.buildResultMap(code, "", contentMap);
            JsEvent callbackMsg = WebJsUtils.wrapCallbackMessage(e, resultMap);
            dispatcher.dispatch(callbackMsg);
        }
    }
}
