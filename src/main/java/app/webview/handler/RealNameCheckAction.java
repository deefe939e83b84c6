/*
 * Logs the request and stores real-name auth check status 1 for the application; the event's
 * parameters are ignored and the page gets no reply.
 */
package app.webview.handler;

import com.draravik.MyApplication;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.logging.Logger;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;

public class RealNameCheckAction extends JsEventAction {
    public RealNameCheckAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent event) {
        Logger.logInfo("webview_AppOldJsEventExecutor", "realNameChecking");
        SharePrefManager.setRealNameAuthCheckStatus(MyApplication.instance, 1);
    }
}
