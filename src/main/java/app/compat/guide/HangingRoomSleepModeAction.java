/*
 * Confirm action for the sleep-mode guide. It opens the power-saving screen through VivoCompat,
 * records in preferences that the sleep-mode step was taken, runs the caller's follow-up if one
 * was given, and reports a go-to-setting click.
 */
package app.compat.guide;

import android.content.Context;

import app.livestats.StatisManager;
import app.pref.Preferences.StatPrefHolder;
import app.util.CommonUtils;

import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class HangingRoomSleepModeAction implements Function0 {
    public final VivoCompat compat;
    public final Context context;
    public final Function0 onDone;

    public HangingRoomSleepModeAction(VivoCompat vivoCompat, Context context, Function0 function0) {
        this.compat = vivoCompat;
        this.context = context;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.compat.openPowerSaving(this.context);
        // The flag is set before onDone runs, so the follow-up already reads it as true.
        StatPrefHolder.SleepModeSetting.set(true);
        Function0 function0 = this.onDone;
        // onDone is optional, and a null value just skips the follow-up.
        if (function0 != null) {
            function0.invoke();
        }
        // The stat is sent last, after the settings screen and the follow-up.
        HangingRoomSettingStatReport hangingRoomSettingStatReport = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_SLEEP_MODE_CLICK_GO_TO_SETTING;
        LinkedHashMap newLinkedMapFromReport = CommonUtils.newLinkedMapFromReport(hangingRoomSettingStatReport);
        CommonUtils.putReportAction(hangingRoomSettingStatReport, newLinkedMapFromReport, "action", "send hanging room setting stat : ", newLinkedMapFromReport);
        StatisManager.instance.reportEvent("0502001", newLinkedMapFromReport);
        return null;
    }
}
