/*
 * Overrides CommonCompat with three dialogs for another ROM: a permission guide, a
 * background-popup guide and a notification-policy dialog. The two guides go through
 * RennoRexUtils.showRationaleDialog with action objects built from this instance and the context,
 * and neither forwards a callback. The notification-policy text is built in a StringBuilder from
 * the API level, AppHelper.getOppoVersionCode and the Do Not Disturb state. It is then shown as a
 * CommonDialogV3 on the given FragmentManager.
 */
package app.compat.guide;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import app.util.CommonUtils;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.helper.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.apm.util.AppUtils2;

public class OnePlusCompat extends CommonCompat {

    @Override
    public void showPermissionGuideDialog(Context context, Function0<Unit> onNext) {
        String dialogTitle = AppUtils2.getString2(R.string.b7);
        String keepLiveHanging = AppUtils2.getString2(R.string.ag0);
        // The fs format receives the ag0 string for both placeholders.
        String notificationContent = AppUtils2.getFormattedString(R.string.fs, keepLiveHanging, keepLiveHanging);
        String cancelText = AppUtils2.getString2(R.string.b_p);
        // onNext is not passed on; BatteryGuideAction gets only this instance and the context.
        RennoRexUtils.showRationaleDialog(context, true, true, dialogTitle, notificationContent, cancelText, null, null, new BatteryGuideAction(this, context), null);
    }

    @Override
    public void showNotificationPolicyDialog(Context context, FragmentManager fragmentManager) {
        int i = Build.VERSION.SDK_INT;
        StringBuilder builder = new StringBuilder();
        String liveHangingRoomManager;
        String openLiveHanging;
        String failedToOpenLiveHanging;
        String liveHanging;
        if (i >= 29) {
            String requestSendLiveHangingNotification = AppUtils2.getString2(R.string.ag0);
            // Codes of 11 and above take amh and amf; anything lower, including -1, takes ami and
            // amg.
            int versionCode = AppHelper.getOppoVersionCode();
            String closeLiveHanging;
            if (versionCode >= 11) {
                closeLiveHanging = AppUtils2.getFormattedString(R.string.amh, requestSendLiveHangingNotification);
                openLiveHanging = AppUtils2.getFormattedString(R.string.amf, requestSendLiveHangingNotification);
            } else {
                closeLiveHanging = AppUtils2.getFormattedString(R.string.ami, requestSendLiveHangingNotification);
                openLiveHanging = AppUtils2.getFormattedString(R.string.amg, requestSendLiveHangingNotification);
            }
            CommonUtils.appendThreeStrings(builder, closeLiveHanging, "\n", openLiveHanging);
            boolean isDndMode;
            // Do Not Disturb is on when zen_mode is not 0
            if (i >= 29) {
                try {
                    // A missing zen_mode entry is logged and treated as Do Not Disturb off.
                    isDndMode = Settings.Global.getInt(context.getContentResolver(), "zen_mode") != 0;
                } catch (Settings.SettingNotFoundException e) {
                    Logger.error("LockScreenManager", CommonUtils.newStringBuilder("isDndModeInAndroidQ exception:").append(e.getMessage()).toString());
                    isDndMode = false;
                }
            } else {
                isDndMode = false;
            }
            // Example: on API 31 with zen_mode 2 and version code 12, the body reads amh, amf and
            // am_ on three lines.
            if (isDndMode) {
                failedToOpenLiveHanging = AppUtils2.getString2(R.string.am_);
                builder.append("\n");
                builder.append(failedToOpenLiveHanging);
            }
        } else {
            // Below API 29 the body is just the ame line formatted with ag0.
            liveHangingRoomManager = AppUtils2.getString2(R.string.ag0);
            liveHanging = AppUtils2.getFormattedString(R.string.ame, liveHangingRoomManager);
            builder.append(liveHanging);
        }
        // Both locals are reused for the title and button text, so their earlier values are gone
        // from here on.
        liveHangingRoomManager = AppUtils2.getString2(R.string.agg);
        liveHanging = AppUtils2.getString2(R.string.b8e);
        LockScreenShowAction lockScreenAction = new LockScreenShowAction(context);
        // The builder is passed as the message, so all lines appended above appear;
        // LockScreenShowAction is built from the context.
        CommonDialogV3.Companion.newInstance(liveHangingRoomManager, builder, 17, liveHanging, lockScreenAction, true, null, null, false, null, false, null, null, null, false, null, true, null, true, null, true).show(fragmentManager);
    }

    @Override
    public void showBackgroundPopupGuide(Context context) {
        String dialogTitle = AppUtils2.getString2(R.string.b7);
        String keepLiveHanging = AppUtils2.getString2(R.string.ag0);
        // The fv format takes ag0 three times, and KeepAliveGuideAction, not BatteryGuideAction,
        // is built for this popup.
        String notificationContent = AppUtils2.getFormattedString(R.string.fv, keepLiveHanging, keepLiveHanging, keepLiveHanging);
        String cancelText = AppUtils2.getString2(R.string.b_p);
        RennoRexUtils.showRationaleDialog(context, true, true, dialogTitle, notificationContent, cancelText, null, null, new KeepAliveGuideAction(this, context), null);
    }

    @Override
    public int getRequestCode() {
        CommonCompat.PhoneType type = CommonCompat.PhoneType.ONE_PLUS;
        // Fixed code 6.
        return 6;
    }
}
