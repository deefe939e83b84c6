/*
 * Handles "updateParentsMonitor" by reading an integer "flag" and handing it, along with this
 * method and the page's listener, to SaveSwitchTask on the main thread. A missing flag is answered
 * at once with errorCode -1; otherwise this method sends no reply itself.
 */
package app.web.jsnative;

import app.webview.bridge.WebHost;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.jsbridge.EventListener;

import org.json.JSONObject;

@Metadata
public final class UpdateParentsMonitorMethod extends JsNativeMethodBase {
    public final int errorCode = -1;

    public UpdateParentsMonitorMethod(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public void handle(JSONObject jSONObject, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jSONObject, "p0");
        if (!jSONObject.has("flag")) {
            callbackErrorDefault(this, eventListener, this.errorCode, null, 4, null);
            return;
        }
        int flag;
        try {
            // optInt returns 0 for a value that is present but not numeric, so "flag": "x" is
            // passed on as 0.
            flag = jSONObject.optInt("flag");
        } catch (Exception unused) {
            callbackErrorDefault(this, eventListener, this.errorCode, null, 4, null);
            return;
        }
        AppUtils2.runOnMainThread(new SaveSwitchTask(this, flag, eventListener));
    }

    @Override
    public String getMethodName() {
        return "updateParentsMonitor";
    }
}
