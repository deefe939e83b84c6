/*
 * Names the first-recharge statistic actions, each carrying a fixed action code from 1 to 6. A
 * StatReport belongs to one constant and holds optional room, icon, window, charge and banner
 * values. sendStat puts the action code and each non-null value into an insertion-ordered string
 * map, logs it and reports it under one event id. A second StatReport constructor takes a bitmask
 * that drops chosen arguments to null before the main constructor runs.
 */
package com.yy.huanju.firstrecharge;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.livestats.StatisManager;
import app.util.CommonUtils;

public enum FirstRechargeReport {
    ICON_SHOW(1),
    ICON_CLICK(2),
    DIALOG_SHOW(3),
    BANNER_SHOW(4),
    RECHAEGE_SHOW(5),
    BANNER_CLICK(6);
    
    /**
     * Every action shares this event id, and only the "action" value tells them apart in the
     * report.
     */
    private static final String EVENT_ID = "0100166";
    private static final String KEY_ACTION = "action";
    private static final String KEY_BANNER_ID = "banner_id";
    private static final String KEY_ICON_SOURCE = "icon_source";
    private static final String KEY_RECHARGE_SOURCE = "charge_source";
    private static final String KEY_ROOM_ID = "roomid";
    private static final String KEY_WINDOW_SOURCE = "window_source";
    private static final String TAG = "FirstRechargeReport";
    public static final Companion Companion = new Companion(null);
    /**
     * Sent as the "action" value of the report. For example, BANNER_CLICK sends "6".
     */
    private final int action;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    private FirstRechargeReport(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * The inner class is not static, so each report is tied to the constant that created it, and
     * sendStat reads that constant's action code.
     */
    public final class StatReport {
        public final Integer bannerId;
        public final Integer chargeSource;
        public final Integer iconSource;
        public final Long roomId;
        public final Integer windowSource;

        public StatReport(Long l, Integer num, Integer num2, Integer num3, Integer num4) {
            this.roomId = l;
            this.iconSource = num;
            this.windowSource = num2;
            this.chargeSource = num3;
            this.bannerId = num4;
        }

        public final void sendStat() {
            // LinkedHashMap keeps insertion order, so "action" always comes first, followed by
            // roomid, icon_source, window_source, charge_source and banner_id for whichever values
            // are present.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("action", String.valueOf(FirstRechargeReport.this.getAction()));
            Long l = this.roomId;
            // A null value leaves its key out of the map entirely, rather than sending an empty
            // string.
            if (l != null) {
                CommonUtils.putLongAsString(l, linkedHashMap, FirstRechargeReport.KEY_ROOM_ID);
            }
            Integer num = this.iconSource;
            if (num != null) {
                CommonUtils.putIntAsString(num, linkedHashMap, FirstRechargeReport.KEY_ICON_SOURCE);
            }
            Integer num2 = this.windowSource;
            if (num2 != null) {
                CommonUtils.putIntAsString(num2, linkedHashMap, FirstRechargeReport.KEY_WINDOW_SOURCE);
            }
            Integer num3 = this.chargeSource;
            if (num3 != null) {
                CommonUtils.putIntAsString(num3, linkedHashMap, FirstRechargeReport.KEY_RECHARGE_SOURCE);
            }
            Integer num4 = this.bannerId;
            if (num4 != null) {
                CommonUtils.putIntAsString(num4, linkedHashMap, FirstRechargeReport.KEY_BANNER_ID);
            }
            CommonUtils.logWithMap("send firstRecharge stat : ", linkedHashMap);
            StatisManager.InstanceHolder.instance.reportEvent(FirstRechargeReport.EVENT_ID, linkedHashMap);
        }

        // Each set bit in the mask leaves the matching argument out (null).
        public StatReport(Long l, Integer num, Integer num2, Integer num3, Integer num4, int i) {
            // For example, mask 5 is 1 | 4, so roomId and windowSource become null and the other
            // three arguments are kept. A mask of 0 passes all five arguments unchanged.
            this((i & 1) != 0 ? null : l, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : num2,
                    (i & 8) != 0 ? null : num3, (i & 16) != 0 ? null : num4);
        }
    }
}
