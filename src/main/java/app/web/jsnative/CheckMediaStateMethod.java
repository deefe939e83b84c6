/*
 * Answers the page's "checkMediaState" query. It reads the currently active conflict type from
 * DalroRexManager and maps it to a small state number. Only state 0 counts as free: the page gets
 * success then, and error code 2 otherwise.
 */
package app.web.jsnative;

import app.dalrorex.DalroRexManager;
import app.webview.bridge.WebHost;
import com.yy.huanju.dalrorex.ConflictType;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.jsbridge.EventListener;

import org.json.JSONObject;

@Metadata
public final class CheckMediaStateMethod extends JsNativeMethodBase {

    public CheckMediaStateMethod(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public void handle(JSONObject jSONObject, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jSONObject, "p0");
        ConflictType findActiveConflictType = DalroRexManager.getInstance().findActiveConflictType();
        Intrinsics.checkNotNullExpressionValue(findActiveConflictType, "getIns().getConflictTypeForWebOnly()");
        int state;
        // The mapping goes by enum position: ordinal 0 gives state 1, ordinal 1 gives state 2, and
        // any other ordinal gives state 0, so reordering the enum changes the result.
        switch (findActiveConflictType.ordinal()) {
            case 0:
                state = 1;
                break;
            case 1:
                state = 2;
                break;
            default:
                state = 0;
                break;
        }
        if (state == 0) {
            callbackSuccess(eventListener);
            return;
        }
        // States 1 and 2 both report the same code 2, so the page cannot tell them apart.
        callbackErrorDefault(this, eventListener, 2, null, 4, null);
    }

    @Override
    public String getMethodName() {
        return "checkMediaState";
    }
}
