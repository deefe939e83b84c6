package app.main.core.webcomponent.jsnative;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.json.JSONObject;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * copyText: puts the page's "text" on the clipboard; -2 when there is no text or context, -3
 * when the clipboard service is missing (codes as the old bridge's writeText).
 */
public final class CopyTextHandler extends JsNativeMethodBase {

    public CopyTextHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "copyText";
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        String text = params.optString("text", null);
        Context context = AppState.getContext();
        if (text == null || context == null) {
            callbackError(eventListener, -2);
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            callbackError(eventListener, -3);
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("helloweb", text));
        callbackSuccess(eventListener);
    }
}
