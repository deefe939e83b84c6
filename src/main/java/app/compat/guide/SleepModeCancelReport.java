/*
 * Stateless singleton Function0 that reports the sleep-mode cancel click as event 0502001.
 * MiuiCompat passes INSTANCE to its sleep-mode rationale dialog.
 */
package app.compat.guide;

import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

import java.util.LinkedHashMap;

import app.util.CommonUtils;
import kotlin.jvm.functions.Function0;
import app.livestats.StatisManager;

public final class SleepModeCancelReport implements Function0 {
    public static final SleepModeCancelReport INSTANCE = new SleepModeCancelReport();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LinkedHashMap linkedMapFromReport = CommonUtils.newLinkedMapFromReport(HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_SLEEP_MODE_CLICK_CANCEL);
        // Mirrors KeepInBackgroundCancelReport except for the report constant, which seeds the map
        // and is passed again with the "action" key.
        CommonUtils.putReportAction(HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_SLEEP_MODE_CLICK_CANCEL, linkedMapFromReport, "action", "send hanging room setting stat : ", linkedMapFromReport);
        StatisManager.instance.reportEvent("0502001", linkedMapFromReport);
        return null;
    }
}
