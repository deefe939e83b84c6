package app.main.core.webcomponent.jsnative;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.media.transfer.StatusBarUtils;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * setStatusBar: "hidden" true hides the page activity's status bar (false shows it again);
 * "color" ("#RRGGBB" or "#AARRGGBB") colours it at "alpha" (0..255, else the colour's own) with
 * dark icons when "darkIcon" is true. -1 without a live activity, -2 for a colour that does not
 * parse.
 */
public final class SetStatusBarHandler extends JsNativeMethodBase {

    public SetStatusBarHandler(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "setStatusBar";
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            callbackError(eventListener, -1);
            return;
        }
        Window window = activity.getWindow();
        if (params.optBoolean("hidden", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            callbackSuccess(eventListener);
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String colorText = params.optString("color");
        if (!TextUtils.isEmpty(colorText)) {
            int color;
            try {
                color = Color.parseColor(colorText);
            } catch (IllegalArgumentException e) {
                callbackError(eventListener, -2, "bad color: " + colorText);
                return;
            }
            int alpha = Math.max(0, Math.min(255, params.optInt("alpha", Color.alpha(color))));
            StatusBarUtils.setStatusBarColor(activity, color, alpha, params.optBoolean("darkIcon", false));
        }
        callbackSuccess(eventListener);
    }
}
