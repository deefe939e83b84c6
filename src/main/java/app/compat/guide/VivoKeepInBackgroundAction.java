/*
 * Confirm action for the keep-in-background guide through VivoCompat, choosing a screen by the
 * level passed in. Above 3 it opens the power-saving screen. Otherwise it tries an explicit
 * power-manager activity with the package as an extra, and falls back to power saving. It then
 * marks the hanging-room step done, runs the follow-up and reports a go-to-setting click.
 */
package app.compat.guide;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.livestats.StatisManager;
import app.pref.Preferences.StatPrefHolder;
import app.util.CommonUtils;

import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class VivoKeepInBackgroundAction implements Function0 {
    public final VivoCompat compat;
    public final Context context;
    public final Function0 onDone;
    public final int sdkLevel;

    public VivoKeepInBackgroundAction(VivoCompat vivoCompat, int sdkLevel, Context context, Function0 function0) {
        this.compat = vivoCompat;
        this.sdkLevel = sdkLevel;
        this.context = context;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        VivoCompat vivoCompat = this.compat;
        int level = this.sdkLevel;
        Context context = this.context;
        Function0 function0 = this.onDone;
        Objects.requireNonNull(vivoCompat);
        // Example: level 4 goes straight to openPowerSaving, while level 3 or lower tries the
        // explicit component first.
        if (level > 3) {
            vivoCompat.openPowerSaving(context);
        } else {
            Intent intent = new Intent();
            intent.putExtra("package", context.getPackageName());
            intent.setComponent(new ComponentName("com.vivo.abe", "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity"));
            // When the explicit component cannot be started, power saving opens instead, so both
            // branches can end on the same screen.
            if (!CommonCompat.startActivityIfExported(context, intent)) {
                vivoCompat.openPowerSaving(context);
            }
        }
        // The flag is set before onDone so the follow-up sees it. It is set whatever screen
        // opened.
        StatPrefHolder.HangingRoomSetting.set(true);
        if (function0 != null) {
            function0.invoke();
        }
        HangingRoomSettingStatReport hangingRoomSettingStatReport = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_KEEP_IN_BACKGROUND_CLICK_GO_TO_SETTING;
        LinkedHashMap newLinkedMapFromReport = CommonUtils.newLinkedMapFromReport(hangingRoomSettingStatReport);
        CommonUtils.putReportAction(hangingRoomSettingStatReport, newLinkedMapFromReport, "action", "send hanging room setting stat : ", newLinkedMapFromReport);
        StatisManager.instance.reportEvent("0502001", newLinkedMapFromReport);
        return null;
    }
}
