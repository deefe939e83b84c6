/*
 * Shows a native dialog for the page. Only type 1 is handled: it opens a
 * SocialIntimacyFriendDialog for friendUid on the top BaseActivity. Any dialog already shown under
 * the same tag is dismissed first. Success is sent once the new dialog is dismissed. Any other
 * type, or a top activity that is not a BaseActivity, sends no callback at all.
 */
package app.web.jsnative;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.AppState;
import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.socialintimacy.dialog.SocialIntimacyFriendDialog;

import org.json.JSONObject;

public final class ShowDialogMethod extends JsNativeMethodBase {

    public ShowDialogMethod(WebHost webHost) {
        super(webHost);
    }

    @Override
    public void handle(JSONObject obj, final EventListener javaScriptInterface) {
        // optInt defaults to 0 when the key is missing and also converts numeric strings, so
        // "type":"1" opens the dialog as well.
        int type = obj.optInt("type", 0);
        if (type == 1) {
            Activity activity = AppState.getTopActivity();
            BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
            // friendUid defaults to 0 when absent and is passed to the dialog under friend_uid.
            int friendUid = obj.optInt("friendUid", 0);
            if (baseActivity != null) {
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                // The lookup uses the same tag passed to show below, so an earlier dialog of this
                // kind is dismissed before the new one is created.
                Fragment fragment = supportFragmentManager.findFragmentByTag("SocialIntimacyFriendDialog");
                SocialIntimacyFriendDialog shownDialog = fragment instanceof SocialIntimacyFriendDialog ? (SocialIntimacyFriendDialog) fragment : null;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                SocialIntimacyFriendDialog socialIntimacyFriendDialog = new SocialIntimacyFriendDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("friend_uid", friendUid);
                socialIntimacyFriendDialog.setArguments(bundle);
                socialIntimacyFriendDialog.show(supportFragmentManager, "SocialIntimacyFriendDialog");
                // The listener is attached after show; the page's success callback fires only when
                // this dialog reports onDismiss.
                socialIntimacyFriendDialog.setListen(new SocialIntimacyFriendDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                        callbackSuccess(javaScriptInterface);
                    }
                });
            }
        }
    }

    @Override
    public String getMethodName() {
        return "showDialog";
    }
}
