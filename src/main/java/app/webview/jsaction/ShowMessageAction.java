/*
 * Shows a message from the page in a way chosen by its level param. Level "1" logs the content,
 * "2" toasts it, and "3" opens a dialog with the title and content on the top Activity. Any other
 * level, a missing one included, does nothing. No reply is ever sent to the page.
 */
package app.webview.jsaction;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventSink;
import app.client.main.web.jsevent.JsEventAction;
import app.util.CommonUtils;
import app.core.AppState;

public class ShowMessageAction extends JsEventAction {

    public ShowMessageAction(JsEventSink dispatcher) {
        super(dispatcher);
    }

    @Override
    public void execute(JsEvent e) {
        if (e == null) {
            return;
        }

        // Absent keys keep these empty defaults, while a key mapped to null becomes the text
        // "null" through String.valueOf.
        String title = "";
        String content = "";
        String level = "";

        if (e.params != null && e.params.containsKey("title")) { // 标题
            title = String.valueOf(e.params.get("title"));
        }

        if (e.params != null && e.params.containsKey("content")) { // 内容
            content = String.valueOf(e.params.get("content"));
        }

        if (e.params != null && e.params.containsKey("level")) { // type
            level = String.valueOf(e.params.get("level"));
        }

        Context context = AppState.getContext();
        // Level is compared as text. A numeric 2 becomes "2" and matches, but 2.0 becomes "2.0"
        // and falls to the default case.
        switch (level) {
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
                final Activity activity = AppState.getTopActivity();
                // The dialog needs a live FragmentActivity for its support FragmentManager;
                // otherwise the method returns without showing anything.
                if (activity == null || activity.isFinishing() || !(activity instanceof FragmentActivity)) {
                    return;
                }

                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                // Only title and content come from the page; every other positional argument is
                // fixed here.
                CommonDialogV3 mConfirmDialog =
                        CommonDialogV3.Companion.newInstance(title, content,
                                17, null, null, true,
                                null, null, false, null,
                                false, null, null, null, false, null, false, null, false, null, true);
                mConfirmDialog.show(fm);
                break;
            default:
                break;
        }
    }
}
