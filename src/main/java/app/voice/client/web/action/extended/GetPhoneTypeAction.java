package app.voice.client.web.action.extended;

import com.draravik.MyApplication;

import java.util.HashMap;
import java.util.Map;

import app.client.main.web.jsevent.JsEventAction;
import app.compat.guide.BatteryWhitelistHelper;
import app.compat.guide.CompatSupport;
import app.media.transfer.WebJsUtils;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;

/**
 * The old js event form of "getPhoneType": answers "phoneType", the battery whitelist status when
 * the app is ignored by battery optimisation, else -1 (as GetPhoneTypeMethod answers).
 */
public class GetPhoneTypeAction extends JsEventAction {
    public GetPhoneTypeAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent e) {
        if (e == null || dispatcher == null) {
            return;
        }
        CompatSupport helper = BatteryWhitelistHelper.getInstance();
        int phoneType = helper.isIgnored(MyApplication.instance) ? helper.getWhitelistStatus() : -1;
        Map<String, Object> data = new HashMap<>();
        data.put("phoneType", phoneType);
        dispatcher.dispatch(WebJsUtils.wrapCallbackMessage(e, WebJsUtils.buildResultMap(0, "", data)));
    }
}
