/*
 * Runs when the user confirms a keep-in-background guide. It opens a settings screen chosen by the
 * stored OS version, then records in preferences that the user was sent there. Next it runs the
 * optional follow-up callback and reports a go-to-setting stat event. The preference write,
 * callback and stat event happen whether or not any settings screen actually opened.
 */
package app.compat.guide;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.core.AppState;
import app.livestats.StatisManager;
import app.pref.Preferences;
import app.util.CommonUtils;

import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class KeepInBackgroundSettingAction implements Function0 {
    public final ColorOsCompat compat;
    public final int colorOsVersion;
    public final Context context;
    public final Function0 callback;

    @Override
    public final Object invoke() {
        // versions below 5 open the power usage page directly
        if (colorOsVersion == -1 || colorOsVersion >= 5) {
            compat.gotoAppSettings(context);
        } else {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"));
            // If the explicit power usage component cannot be started, fall back to the detail
            // settings of the current top activity rather than of the stored context.
            if (!CommonCompat.startActivityIfExported(context, intent)) {
                compat.openAppDetailSettings(AppState.getTopActivity());
            }
        }

        Preferences.appPermission.backgroundKeepRunningJumped.setValue(true);
        // The callback is optional; when it is null it is skipped, and the stat event is still
        // sent.
        if (callback != null) {
            callback.invoke();
        }

        HangingRoomSettingStatReport report = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_KEEP_IN_BACKGROUND_CLICK_GO_TO_SETTING;
        LinkedHashMap map = CommonUtils.newLinkedMapFromReport(report);
        CommonUtils.putActionAndLog(report, map, "action", "send hanging room setting stat : ", map);
        StatisManager.INSTANCE.reportEvent("0502001", map);
        return null;
    }

    public KeepInBackgroundSettingAction(ColorOsCompat compat, int colorOsVersion, Context context, Function0 callback) {
        this.compat = compat;
        this.colorOsVersion = colorOsVersion;
        this.context = context;
        this.callback = callback;
    }
}
