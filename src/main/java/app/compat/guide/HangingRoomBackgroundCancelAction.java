/*
 * Stateless singleton callback that reports a keep-in-background cancel click. It builds a map
 * from the report enum, adds the action entry and sends the map as a stat event.
 */
package app.compat.guide;

import app.livestats.StatisManager;
import app.util.CommonUtils;

import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class HangingRoomBackgroundCancelAction implements Function0 {
    public static final HangingRoomBackgroundCancelAction INSTANCE = new HangingRoomBackgroundCancelAction();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HangingRoomSettingStatReport hangingRoomSettingStatReport = HangingRoomSettingStatReport.HANGING_ROOM_GUIDE_KEEP_IN_BACKGROUND_CLICK_CANCEL;
        LinkedHashMap newLinkedMapFromReport = CommonUtils.newLinkedMapFromReport(hangingRoomSettingStatReport);
        CommonUtils.putReportAction(hangingRoomSettingStatReport, newLinkedMapFromReport, "action", "send hanging room setting stat : ", newLinkedMapFromReport);
        // This is the same event id that every hanging-room guide action here reports under.
        StatisManager.instance.reportEvent("0502001", newLinkedMapFromReport);
        return null;
    }
}
