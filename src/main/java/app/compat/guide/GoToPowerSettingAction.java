/*
 * Runs as the Function0 that MiuiCompat hands to its sleep-mode rationale dialog. When invoked, it
 * tries to open a power-saving screen for this app, records that the jump happened, runs the
 * caller's callback and reports a statistics event.
 */
package app.compat.guide;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.util.CommonUtils;
import app.pref.Preferences;
import kotlin.jvm.functions.Function0;
import app.apm.util.AppUtils2;
import app.livestats.StatisManager;

public final class GoToPowerSettingAction implements Function0 {
    public final MiuiCompat compat;
    public final Context context;
    /**
     * May be null; invoke checks it before calling.
     */
    public final Function0 onComplete;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MiuiCompat compat = this.compat;
        Context context = this.context;
        Function0 function0 = this.onComplete;
        // Throws NullPointerException before any intent is built if compat is null.
        Objects.requireNonNull(compat);
        Intent intent = new Intent();
        intent.putExtra("package_name", context.getPackageName());
        intent.putExtra("package_label", AppUtils2.getString2(R.string.ag0));
        intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.ScenarioPowerSavingActivity"));
        // Fallback chain when launches are not started: openPowerSettings, then the two permission
        // editors in gotoAppSettings, then app detail settings.
        if (!CommonCompat.startActivityIfExported(context, intent)) {
            compat.openPowerSettings(context);
        }
        // Set after the launch attempt whatever its outcome, so the flag records that the user was
        // sent on, not that a screen opened.
        Preferences.appPermission.sleepModeJumped.set(true);
        if (function0 != null) {
            // The callback runs before the stat report, so an exception thrown by it skips the
            // report.
            function0.invoke();
        }
        LinkedHashMap linkedMapFromReport = CommonUtils.newLinkedMapFromReport(HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_SLEEP_MODE_CLICK_GO_TO_SETTING);
        CommonUtils.putReportAction(HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_SLEEP_MODE_CLICK_GO_TO_SETTING, linkedMapFromReport, "action", "send hanging room setting stat : ", linkedMapFromReport);
        // Same event id as the cancel reporters; the report constant placed in the map is what
        // sets this click apart.
        StatisManager.instance.reportEvent("0502001", linkedMapFromReport);
        // Function0 must return a value; null is returned because there is no result.
        return null;
    }

    public GoToPowerSettingAction(MiuiCompat compat, Context context, Function0 function0) {
        this.compat = compat;
        this.context = context;
        this.onComplete = function0;
    }
}
