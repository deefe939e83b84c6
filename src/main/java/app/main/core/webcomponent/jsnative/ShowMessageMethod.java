package app.main.core.webcomponent.jsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.util.CommonUtils;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * showMessage: "level" 1 logs the "content", 2 toasts it, 3 shows it with its "title" in a
 * confirm dialog (the levels of the old bridge's showMessage action).
 */
public final class ShowMessageMethod extends JsNativeMethodBase {

    public ShowMessageMethod(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public String getMethodName() {
        return "showMessage";
    }

    @Override
    public void handle(JSONObject params, EventListener eventListener) {
        String title = params.optString("title");
        String content = params.optString("content");
        switch (params.optString("level")) {
            case "1":
                if (!TextUtils.isEmpty(content)) {
                    CommonUtils.logEStrs(" message from web ---> content is :  ",
                            content, "webview_AppBaseJsEventExecutor");
                }
                break;
            case "2":
                if (!TextUtils.isEmpty(content)) {
                    HelloToast.showTextToastAt(content, Toast.LENGTH_SHORT);
                }
                break;
            case "3":
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing() || !(activity instanceof FragmentActivity)) {
                    callbackError(eventListener, -1);
                    return;
                }
                CommonDialogV3.Companion.newInstance(title, content,
                        17, null, null, true,
                        null, null, false, null,
                        false, null, null, null, false, null, false, null, false, null, true)
                        .show(((FragmentActivity) activity).getSupportFragmentManager());
                break;
            default:
                callbackError(eventListener, -1);
                return;
        }
        callbackSuccess(eventListener);
    }
}
