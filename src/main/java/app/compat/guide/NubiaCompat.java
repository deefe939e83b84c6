/*
 * Overrides only the guide dialog and the request code. The dialog uses the fr format filled twice
 * with ag0 and hands OpenSettingAction to showRationaleDialog; the background popup guide reuses
 * the same dialog.
 */
package app.compat.guide;

import android.content.Context;

import com.yy.huanju.compat.CommonCompat;

import dora.voice.changer.R;

import app.callbacks.RennoRexUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.apm.util.AppUtils2;

public class NubiaCompat extends CommonCompat {
    @Override
    public void showPermissionGuideDialog(Context context, Function0<Unit> onComplete) {
        String dialogTitle = AppUtils2.getString2(R.string.b7);
        String keepLiveHanging = AppUtils2.getString2(R.string.ag0);
        String notificationContent = AppUtils2.getFormattedString(R.string.fr, keepLiveHanging, keepLiveHanging);
        String cancelText = AppUtils2.getString2(R.string.b_p);
        // onComplete is not passed on; OpenSettingAction gets only this instance and the context.
        RennoRexUtils.showRationaleDialog(context, true, true, dialogTitle, notificationContent , cancelText, null, null, new OpenSettingAction(this, context), null);
    }

    @Override
    public void showBackgroundPopupGuide(Context context) {
        showPermissionGuideDialog(context, null);
    }

    @Override
    public int getRequestCode() {
        PhoneType type = PhoneType.NUBIA;
        // Fixed code 7.
        return 7;
    }
}
