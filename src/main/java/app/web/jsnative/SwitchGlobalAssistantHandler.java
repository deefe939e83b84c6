/*
 * Accepts a switchGlobalAssistant call and answers it only by whether switchStatus is present.
 */
package app.web.jsnative;

import app.webview.bridge.WebHost;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.jsbridge.EventListener;

/**
 * 全局助手开关Handler
 */
@kotlin.Metadata
public final class SwitchGlobalAssistantHandler extends JsNativeMethodBase {

    public final int failCode = -1;


    public SwitchGlobalAssistantHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject param, EventListener callback) {
        Intrinsics.checkNotNullParameter(param, "p0");
        // Without the key the reply is failCode -1.
        if (!param.has("switchStatus")) {
            callbackErrorDefault(this, callback, this.failCode, null, 4, null);
            return;
        }
        try {
            // optBoolean returns false for a value it cannot read as a boolean instead of
            // throwing, so any present key, whatever its value, leads to success.
            param.optBoolean("switchStatus");

            callbackSuccess(callback);
        } catch (Exception ignore) {
            callbackErrorDefault(this, callback, this.failCode, null, 4, null);
        }
    }

    @Override
    public String getMethodName() {
        return "switchGlobalAssistant";
    }
}
