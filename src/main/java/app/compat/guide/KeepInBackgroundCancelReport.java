/*
 * Stateless singleton Function0 that reports the keep-in-background cancel click as event 0502001.
 * MiuiCompat passes INSTANCE to its guide dialog next to its settings action.
 */
package app.compat.guide;

import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

import java.util.LinkedHashMap;

import app.util.CommonUtils;
import kotlin.jvm.functions.Function0;
import app.livestats.StatisManager;

public final class KeepInBackgroundCancelReport implements Function0 {
    public static final KeepInBackgroundCancelReport INSTANCE = new KeepInBackgroundCancelReport();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LinkedHashMap linkedMapFromReport = CommonUtils.newLinkedMapFromReport(HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_KEEP_IN_BACKGROUND_CLICK_CANCEL);
        // The report constant both seeds the map and is passed again with the "action" key;
        // SleepModeCancelReport differs only in that constant.
        CommonUtils.putReportAction(HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_KEEP_IN_BACKGROUND_CLICK_CANCEL, linkedMapFromReport, "action", "send hanging room setting stat : ", linkedMapFromReport);
        StatisManager.instance.reportEvent("0502001", linkedMapFromReport);
        return null;
    }
}
