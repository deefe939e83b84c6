/*
 * Replies {"phoneType": n} to the page. n is BatteryWhitelistHelper's whitelist status when
 * isIgnored is true for the application instance, and -1 otherwise. JSON failures are rethrown
 * unchecked instead of being reported to the page.
 */
package app.web.jsnative;

import app.compat.guide.BatteryWhitelistHelper;
import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;

import com.draravik.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetPhoneTypeMethod extends JsNativeMethodBase {

    public GetPhoneTypeMethod(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject obj, EventListener javaScriptInterface) {
        try {
            int phoneType;
            // The status is read only after the isIgnored check passes; -1 is the fallback, so the
            // page always receives a number.
            if (BatteryWhitelistHelper.getInstance().isIgnored(MyApplication.instance)) {
                phoneType = BatteryWhitelistHelper.getInstance().getWhitelistStatus();
            } else {
                phoneType = -1;
            }

            JSONObject resJson = new JSONObject();
            resJson.put("phoneType", phoneType);
            callbackWithJson(javaScriptInterface, resJson);
        } catch (JSONException e) {
            // Rethrown through sneakyThrow, so handle needs no throws clause and no error callback
            // is sent.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getMethodName() {
        return "getPhoneType";
    }

    // Lets a checked exception pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
