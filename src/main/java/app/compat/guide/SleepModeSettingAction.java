/*
 * Confirm action for a sleep mode guide. It opens the app detail settings for the current top
 * activity and marks in preferences that the user was sent there. It then runs the optional
 * callback and reports a go-to-setting stat event.
 */
package app.compat.guide;

import app.core.AppState;
import app.pref.Preferences;
import app.livestats.StatisManager;
import app.util.CommonUtils;

import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class SleepModeSettingAction implements Function0 {
    public final ColorOsCompat compat;
    public final Function0 callback;

    @Override
    public final Object invoke() {
        // Uses the top activity because this class stores no context of its own.
        compat.openAppDetailSettings(AppState.getTopActivity());
        Preferences.appPermission.sleepModeJumped.setValue(true);
        // A null callback is skipped, and the stat event is still reported afterwards.
        if (callback != null) {
            callback.invoke();
        }

        HangingRoomSettingStatReport report = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_SLEEP_MODE_CLICK_GO_TO_SETTING;
        LinkedHashMap map = CommonUtils.newLinkedMapFromReport(report);
        CommonUtils.putActionAndLog(report, map, "action", "send hanging room setting stat : ", map);
        StatisManager.INSTANCE.reportEvent("0502001", map);
        return null;
    }

    public SleepModeSettingAction(ColorOsCompat compat, Function0 callback) {
        this.compat = compat;
        this.callback = callback;
    }
}
