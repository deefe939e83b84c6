/*
 * Confirm action for the keep-in-background guide on this ROM. It opens the screen that matches
 * the ROM's major version, marks the hanging-room step done in preferences, runs the follow-up and
 * reports a go-to-setting click. Those last three steps run whichever screen opens, including when
 * none does.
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

public final class HuaweiKeepInBackgroundAction implements Function0 {
    public final EmuiCompat compat;
    public final Context context;
    public final int emuiVersion;
    public final Function0 onDone;

    public HuaweiKeepInBackgroundAction(EmuiCompat emuiCompat, int emuiVersion, Context context, Function0 function0) {
        this.compat = emuiCompat;
        this.emuiVersion = emuiVersion;
        this.context = context;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CommonCompat commonCompat = this.compat;
        int version = this.emuiVersion;
        Context context = this.context;
        Function0 function0 = this.onDone;
        Objects.requireNonNull(commonCompat);
        // This is the same threshold the dialog text uses. -1 (unknown) or a version above 5 uses
        // the settings intent that CommonCompat finds. Version 5 or 3, for example, goes to the
        // protect activity instead.
        if (version == -1 || version > 5) {
            Intent settingsIntent = commonCompat.findSettingsIntent(context);
            if (settingsIntent != null) {
                // NEW_TASK lets the activity start from a non-Activity context. When no intent is
                // found, no screen opens.
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(settingsIntent);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("package", context.getPackageName());
            intent.setComponent(new ComponentName("com.huawei.systemmanager", EmuiCompat.PROTECT_ACTIVITY));
            // The app detail page opens when the explicit protect activity cannot be started.
            if (!CommonCompat.startActivityIfExported(context, intent)) {
                commonCompat.openAppDetailSettings(context);
            }
        }
        // The flag is set before onDone so the follow-up sees it as true.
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
