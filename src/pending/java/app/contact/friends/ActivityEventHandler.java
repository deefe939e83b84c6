/*
 * Verify callback that, on a Success result, shows the verify dialog using the type, title,
 * content, left and right values and flag held in AppUtils' static fields; other results do
 * nothing.
 */
package app.contact.friends;

import android.app.Activity;

import app.AppUtils;

import app.soldezo.VerifyCallback;

import app.soldezo.VerifyResult;

public final class ActivityEventHandler implements VerifyCallback
{
    public final Activity activity;
    
    public ActivityEventHandler(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onVerifyResult(final VerifyResult verifyResult) {
        final Activity activity = this.activity;
        if (verifyResult instanceof VerifyResult.Success) {
            final int verifyType = AppUtils.verifyType;
            // A verifyType of 0 means no dialog is shown, even on success.
            if (verifyType != 0) {
                AppUtils.showVerifyDialog(activity, verifyType, AppUtils.verifyTitle, AppUtils.verifyContent, AppUtils.verifyLeft, AppUtils.verifyRight, AppUtils.verifyFlag);
            }
        }
    }
}
