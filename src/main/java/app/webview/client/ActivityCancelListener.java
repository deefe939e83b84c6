/*
 * Closes the activity behind a dialog: when the dialog is dismissed, onDismissed casts the stored
 * activity to DeepLinkWeihuiActivity and calls safeFinish on it.
 */
package app.webview.client;

import android.app.Activity;

import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.webcomponent.WebViewDialog;

public final class ActivityCancelListener implements WebViewDialog.DismissCallback {
    public final Activity activity;

    public ActivityCancelListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        ((DeepLinkWeihuiActivity) activity).safeFinish();
    }
}
