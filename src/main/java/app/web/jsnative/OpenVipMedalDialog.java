/*
 * Handles "openCustomVipCardMedalDialog" by showing a VipMedalCustomFragment as a dialog, tagged
 * "web", on the top activity's support fragment manager.
 */
package app.web.jsnative;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yy.huanju.person.view.VipMedalCustomFragment;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;

import org.json.JSONObject;

public final class OpenVipMedalDialog extends JsNativeMethodBase {

    @Override
    public String getMethodName() {
        return "openCustomVipCardMedalDialog";
    }

    public OpenVipMedalDialog(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject p0, EventListener callback) {
        Activity activity = AppState.getTopActivity();
        // instanceof is false for null, so both a missing top activity and one that is not a
        // FragmentActivity return here without calling back.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        SafeDialogFragment dialogFragment = new VipMedalCustomFragment();
        FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        dialogFragment.show(supportFragmentManager, "web");
        // Success is reported as soon as show() is requested, not when the dialog closes.
        callbackSuccess(callback);
    }
}
