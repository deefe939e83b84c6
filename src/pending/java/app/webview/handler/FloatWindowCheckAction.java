/*
 * Shows the battery-whitelist guide when BatteryWhitelistHelper says it should for the application
 * context; the event is ignored and nothing is returned to the page.
 */
package app.webview.handler;

import com.draravik.MyApplication;

import app.compat.guide.BatteryWhitelistHelper;
import app.client.main.web.jsevent.JsEventAction;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;

public class FloatWindowCheckAction extends JsEventAction {
    public FloatWindowCheckAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent event) {
        BatteryWhitelistHelper whitelistHelper = BatteryWhitelistHelper.getInstance();
        if (whitelistHelper.shouldShowGuide(MyApplication.instance)) {
            BatteryWhitelistHelper.getInstance().showGuide();
        }
    }
}
