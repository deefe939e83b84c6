/*
 * Opens a deeplink path supplied by a web page as an Android activity intent and reports the
 * outcome. An empty path replies with code 2, a launch that throws replies with code 1, and a
 * started activity replies success.
 */
package app.web.jsnative;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.webview.bridge.WebHost;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.core.AppState;
import app.jsbridge.EventListener;

@kotlin.Metadata
public final class StartAppDeeplinkHandler extends JsNativeMethodBase {

    public final int emptyPathCode;

    public final int failCode = 1;

    public StartAppDeeplinkHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
        this.emptyPathCode = 2;
    }

    @Override
    public void handle(JSONObject param, EventListener callback) {
        int ret;
        Intrinsics.checkNotNullParameter(param, "p0");
        String path = param.optString("path");
        Intrinsics.checkNotNullExpressionValue(path, "p0.optString(\"path\")");
        // actionType 1 adds ACTION_VIEW; any other value, including a missing one read as 0,
        // leaves the intent without an action.
        int optInt = param.optInt("actionType");
        if (TextUtils.isEmpty(path)) {
            ret = this.emptyPathCode;
        } else {
            Intent intent = new Intent();
            if (optInt == 1) {
                intent.setAction("android.intent.action.VIEW");
            }
            intent.setData(Uri.parse(path));
            // BROWSABLE limits matching to activities that declare they can be opened from a link.
            intent.addCategory("android.intent.category.BROWSABLE");
            // FLAG_ACTIVITY_NEW_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                Context context = AppState.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext()");
                // The launch goes through the application context rather than an activity, which
                // is why the new-task flag is set above; Android refuses such a launch without it.
                context.startActivity(intent);
                ret = 0;
            } catch (Exception ignore) {
                ret = this.failCode;
            }
        }
        if (ret == 0) {
            callbackSuccess(callback);
        } else {
            callbackErrorDefault(this, callback, ret, null, 4, null);
        }
    }

    @Override
    public String getMethodName() {
        return "startAppDeeplink";
    }
}
