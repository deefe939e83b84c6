/*
 * Confirm action for the keep-in-background guide through MiuiCompat. It asks the system to open
 * the hidden-apps config screen for this package with the app label, and opens the power settings
 * when that fails. It then marks the step done in preferences, runs the follow-up and reports a
 * go-to-setting click.
 */
package app.compat.guide;

import android.content.Context;
import android.content.Intent;

import app.apm.util.AppUtils2;
import app.livestats.StatisManager;
import app.pref.Preferences.StatPrefHolder;
import app.util.CommonUtils;

import com.yy.huanju.compat.CommonCompat;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class MiuiHiddenAppsAction implements Function0 {
    public final MiuiCompat compat;
    public final Context context;
    public final Function0 onDone;

    public MiuiHiddenAppsAction(MiuiCompat miuiCompat, Context context, Function0 function0) {
        this.compat = miuiCompat;
        this.context = context;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MiuiCompat miuiCompat = this.compat;
        Context context = this.context;
        Function0 function0 = this.onDone;
        Objects.requireNonNull(miuiCompat);
        // This is an implicit intent, so the system resolves the action string. The package name
        // and label are passed as extras for the target screen.
        Intent intent = new Intent("miui.intent.action.HIDDEN_APPS_CONFIG_ACTIVITY");
        intent.putExtra("package_name", context.getPackageName());
        intent.putExtra("package_label", AppUtils2.getString2(R.string.ag0));
        // When the hidden-apps screen cannot be started, openPowerSettings is called instead.
        if (!CommonCompat.startActivityIfExported(context, intent)) {
            miuiCompat.openPowerSettings(context);
        }
        // The flag is set before onDone so the follow-up sees it. It is set whether or not either
        // screen opened.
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
