/*
 * Reacts to a result code sent by the page. Result 1 reloads the current user's noble level and
 * asks the Flutter visitor bridge to run refreshPageAfterOpenNoble. Result 0 only logs the page's
 * msg. Other values do nothing, and no reply is ever sent back.
 */
package app.webview.jsaction;

import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import app.logging.Logger;
import app.config.uidcache.ConfigUidCache;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.client.main.web.jsevent.JsEventAction;
import app.util.CommonUtils;
import app.bridge.FlutterRouter;
import app.bridge.handler.VisitorRefreshCallback;

public class RefreshNobleInfoAction extends JsEventAction {

    public RefreshNobleInfoAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent e) {
        if (e == null) {
            return;
        }
        // The uid is masked with 0xFFFFFFFFL so the log shows it as an unsigned 32-bit number.
        CommonUtils.logBuilderLong(new StringBuilder().append("refreshNobleInfoResult JsEvent : ").append(e)
                .append(" refresh uid : "), ConfigUidCache.getInstance().getUid() & 0XFFFFFFFFL, "webview_AppBaseJsEventExecutor");
        Map<String, Object> contentMap = e.params;
        if (contentMap == null) {
            return;
        }
        int result = 0;
        // A missing result key counts as 0, the log-only branch. A present value must unbox as an
        // Integer, so null or another type throws at this cast.
        if (contentMap.containsKey("result")) {
            result = (int) contentMap.get("result");
        }
        if (result == 1) {
            // The bridge call carries an empty map and is posted after loadCached has been
            // started.
            BatchUserNobleLevelUtil.getInstance().loadCached(ConfigUidCache.getInstance().getUid(), true, null);
            FlutterRouter.visitorBridge.postBridgeCall("refreshPageAfterOpenNoble", new LinkedHashMap<>(), new VisitorRefreshCallback());
        } else if (result == 0) {
            Logger.log("webview_AppBaseJsEventExecutor", "refreshNobleInfoResult msg : " + contentMap.get("msg") +
                    " refresh uid : " + (ConfigUidCache.getInstance().getUid() & 0XFFFFFFFFL));
        }
    }
}
