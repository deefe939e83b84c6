/*
 * Stateless callback for a cancel click on the sleep mode guide. Each invoke builds a stat map
 * from that report, adds the "action" entry and a log line, and sends the map as a stat event.
 */
package app.compat.guide;

import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

import java.util.LinkedHashMap;

import app.livestats.StatisManager;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function0;

public final class SleepModeCancelReporter implements Function0 {
    /**
     * Single shared instance, built in the static block; since the class keeps no state, one
     * instance covers every use.
     */
    public static final SleepModeCancelReporter INSTANCE;

    @Override
    public final Object invoke() {
        HangingRoomSettingStatReport report = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_SLEEP_MODE_CLICK_CANCEL;
        LinkedHashMap map = CommonUtils.newLinkedMapFromReport(report);
        CommonUtils.putActionAndLog(report, map, "action", "send hanging room setting stat : ", map);
        StatisManager.INSTANCE.reportEvent("0502001", map);
        return null;
    }

    static {
        SleepModeCancelReporter instance = new SleepModeCancelReporter();
        INSTANCE = instance;
    }
}
