/*
 * Builds and sends one statistics event for the CP battle feature. Each enum constant fixes a
 * numeric action code. An inner ReportParams instance, created from a constant, collects optional
 * fields. report() starts the map with that constant's action code, adds only the fields that are
 * non-null, and passes the map to StatisManager under a fixed event id. Callers drop fields
 * through the constructor's mask bits.
 */
package com.yy.huanju.ralvolor.report;

import app.util.CommonUtils;
import app.livestats.StatisManager;

import java.util.LinkedHashMap;

/**
 * CP大战统计上报
 */
public enum RalvoLorReport {
    /**
     * Action codes 1 to 5 are what getAction returns and what report() sends under the action key,
     * so changing a number changes the reported value.
     */
    ACTION_CLICK_PROCESS_BTN(1),

    ACTION_CLICK_PROCESS_DIALOG_BTN(2),

    ACTION_SHOW_CHOOSE_DIALOG(3),

    ACTION_CLICK_CHOOSE_DIALOG(4),

    ACTION_CLICK_RANK(5);

    private static final String KEY_ACTION = "action";
    private static final String KEY_UIDB_REALTION = "uidb_realtion";
    private static final String KEY_UIDA_REALTION = "uida_realtion";
    private static final String KEY_OWNER_UID = "owner_uid";
    private static final String KEY_CP_LEVEL = "cp_level";
    private static final String KEY_ROOM_ID = "room_id";
    private static final String KEY_STEP = "step";
    private static final String TAG = "RalvoLorReport";

    public static final Companion Companion = new Companion();

    private final int action;

    public final int getAction() {
        return this.action;
    }

    RalvoLorReport(int action) {
        this.action = action;
    }

    /**
     * 上报参数.
     * <p>全部字段作为统计上报参数,均非必填.
     *
     * @param roomId 房间id.
     * @param ownerUid 房主id.
     * @param step 具体点击步骤.
     * @param uidaRealtion 参战用户A的关系.
     * @param uidbRealtion 参战用户B的关系.
     */
    public final class ReportParams {
        public final Long roomId;
        public final Integer ownerUid;
        public final Integer step;
        public final String uidaRealtion;
        public final String uidbRealtion;
        public final String cpLevel;

        /**
         * 进行上报.
         */
        public final void report() {
            // A LinkedHashMap keeps insertion order, so the action entry always comes first,
            // followed by whichever of room_id, owner_uid, step and the relation and level keys
            // are present, in that order.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            // RalvoLorReport.this is the enclosing constant, so a ReportParams must be created
            // through one, e.g. ACTION_CLICK_RANK.new ReportParams(...), which reports action "5".
            linkedHashMap.put(RalvoLorReport.KEY_ACTION, String.valueOf(RalvoLorReport.this.getAction()));
            Long roomId = this.roomId;
            if (roomId != null) {
                CommonUtils.putLongValue(roomId, linkedHashMap, RalvoLorReport.KEY_ROOM_ID);
            }
            Integer ownerUid = this.ownerUid;
            if (ownerUid != null) {
                // The uid is written as unsigned, so a negative int such as -1 is sent as
                // "4294967295" rather than "-1".
                linkedHashMap.put(RalvoLorReport.KEY_OWNER_UID, Integer.toUnsignedString(ownerUid.intValue()));
            }
            Integer step = this.step;
            if (step != null) {
                CommonUtils.putIntegerValue(step, linkedHashMap, RalvoLorReport.KEY_STEP);
            }
            String str = this.uidaRealtion;
            if (str != null) {
                linkedHashMap.put(RalvoLorReport.KEY_UIDA_REALTION, str);
            }
            String str2 = this.uidbRealtion;
            if (str2 != null) {
                linkedHashMap.put(RalvoLorReport.KEY_UIDB_REALTION, str2);
            }
            String str3 = this.cpLevel;
            if (str3 != null) {
                linkedHashMap.put(RalvoLorReport.KEY_CP_LEVEL, str3);
            }
            CommonUtils.concatMap("report ", linkedHashMap);
            StatisManager.INSTANCE.reportEvent("0103171", linkedHashMap);
        }

        // mask 中置位的参数取 null
        public ReportParams(Long roomId, Integer ownerUid, Integer step, String uidaRealtion, String uidbRealtion, String cpLevel, int mask) {
            // Bit 1 drops roomId, bit 2 ownerUid, bit 4 step, bit 8 uidaRealtion and bit 16
            // uidbRealtion. For example, mask 5 leaves roomId and step null, so report() omits
            // room_id and step. Bits above 16 have no effect.
            Long roomId2 = (mask & 1) != 0 ? null : roomId;
            Integer ownerUid2 = (mask & 2) != 0 ? null : ownerUid;
            Integer step2 = (mask & 4) != 0 ? null : step;
            String uidaRealtion2 = (mask & 8) != 0 ? null : uidaRealtion;
            String uidbRealtion2 = (mask & 16) != 0 ? null : uidbRealtion;
            this.roomId = roomId2;
            this.ownerUid = ownerUid2;
            this.step = step2;
            this.uidaRealtion = uidaRealtion2;
            this.uidbRealtion = uidbRealtion2;
            // cpLevel 始终为空
            this.cpLevel = null;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
