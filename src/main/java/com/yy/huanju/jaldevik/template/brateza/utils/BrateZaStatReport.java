/*
 * Defines the analytics actions of a PK feature as enum constants, each with a numeric action
 * code, plus a nested parameter holder that turns optional fields into a string map and sends it
 * as one statistics event. A caller builds StatParams on a constant, so the report carries that
 * constant's code under the key action, then calls report. Null fields are left out of the map,
 * and list fields are joined into comma-separated strings. The key order is fixed by the insertion
 * order inside report.
 */
package com.yy.huanju.jaldevik.template.brateza.utils;

import solrilin.DeviceUtils;

import app.util.CommonUtils;

import app.livestats.StatisManager;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Codes run from 1 to 18 in declaration order. Each code becomes the action value of a report, so
 * changing a number changes what is sent.
 */
public enum BrateZaStatReport {
    CLICK_ENTRANCE(1),
    PK_DIALOG_EXPOSURE(2),
    CLICK_BUDDY_OR_RANDOM_PK_ENTRANCE(3),
    CLICK_PK_RANK_LIST(4),
    CLICK_PK_INTRODUCTION(5),
    CLICK_NOT_ACCESS_RANDOM_PK(6),
    START_PK_REQ(7),
    PK_REQ_FAILED(8),
    PK_REQ_SUCCESS(9),
    INVITED_DIALOG_EXPOSURED(10),
    INVITED_DIALOG_CHOOSE(11),
    PK_END(12),
    TRY_START_PK_REQ(13),
    ENTRANCE_IMPRESS(14),
    CLICK_NOT_ACCESS_FRIEND_PK(15),
    CLICK_BLOCK_ENEMY_AUDIO(16),
    CLICK_ASSIST(17),
    SEND_GIFT_BY_ASSIST(18);
    
    public static final Companion Companion = new Companion();
    private static final String TAG = "BrateZaStatReport";
    /**
     * Fixed per constant at construction and read only through getAction.
     */
    private final int action;
    /**
     * Map keys sent with the event. Renaming any of them changes the reported field name.
     */
    private static final String ROOM_ID = "roomid";
    private static final String RANDOM_PK = "random_pk";
    private static final String AUTO_REJECT = "auto_reject";
    private static final String TO_ROOM_ID = "to_roomid";
    private static final String TO_UID = "to_uid";
    private static final String INITIATION_FAILED_REASON = "initiation_failed_reason";
    private static final String WINDOW_ACTION = "window_action";
    private static final String PK_SESSION_ID = "pk_sessionid";
    private static final String ENDING_RESULT = "ending_result";
    private static final String OWNER_PK_VALUE = "owner_pk_value";
    private static final String OWNER_INVESTOR_UID = "owner_investor_uid";
    private static final String OWNER_INVESTOR_VALUE = "owner_investor_value";
    private static final String COMPETITOR_PK_VALUE = "competitor_pk_value";
    private static final String COMPETITOR_INVESTOR_UID = "competitor_investor_uid";
    private static final String COMPETITOR_INVESTOR_VALUE = "competitor_investor_value";
    private static final String IS_MUTE = "is_mute";
    private static final String DIAMOND_NUM = "diamond_num";

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Inner, not static, so each instance is tied to the enum constant it was created on, and
     * report reads that constant's action code.
     */
    public final class StatParams {
        /**
         * Boxed types let absence (null) be told apart from zero.
         */
        public final Integer autoReject;
        public final List<Integer> competitorInvestorUids;
        public final List<Long> competitorInvestorValues;
        public final Long competitorPkValue;
        public final Long diamondNum;
        public final Integer endingResult;
        public final Integer initiationFailedReason;
        public final List<Integer> ownerInvestorUids;
        public final List<Long> ownerInvestorValues;
        public final Long ownerPkValue;
        public final Long pkSessionId;
        public final Integer randomPk;
        public final Long roomId;
        public final Long toRoomId;
        public final Long toUid;
        public final Integer windowAction;
        public final Integer isMute;

        /**
         * Any parameter may be null, which means the matching key is not put into the report map
         * at all.
         */
        public StatParams(Long roomId, Integer randomPk, Integer autoReject, Long toRoomId, Long toUid, Integer initiationFailedReason, Integer windowAction, Long pkSessionId, Integer endingResult, Long ownerPkValue, List<Integer> ownerInvestorUids, List<Long> ownerInvestorValues, Long competitorPkValue, List<Integer> competitorInvestorUids, List<Long> competitorInvestorValues, Integer isMute, Long diamondNum) {
            this.roomId = roomId;
            this.randomPk = randomPk;
            this.autoReject = autoReject;
            this.toRoomId = toRoomId;
            this.toUid = toUid;
            this.initiationFailedReason = initiationFailedReason;
            this.windowAction = windowAction;
            this.pkSessionId = pkSessionId;
            this.endingResult = endingResult;
            this.ownerPkValue = ownerPkValue;
            this.ownerInvestorUids = ownerInvestorUids;
            this.ownerInvestorValues = ownerInvestorValues;
            this.competitorPkValue = competitorPkValue;
            this.competitorInvestorUids = competitorInvestorUids;
            this.competitorInvestorValues = competitorInvestorValues;
            this.isMute = isMute;
            this.diamondNum = diamondNum;
        }

        /**
         * Joins uids with commas after formatting each one. An empty list gives null, and report
         * then still puts the key with that null value instead of leaving it out. The list must be
         * non-null, which report checks first.
         */
        public final String joinIntegers(List<Integer> list) {
            if (list.isEmpty()) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (Integer uid : list) {
                // i counts elements, so a comma follows every element except the last. For
                // example, uids [5, 8] give the formatted 5, a comma, then the formatted 8.
                int nextIndex = i + 1;
                sb.append(CommonUtils.formatUid(uid.intValue()));
                if (i < list.size() - 1) {
                    sb.append(",");
                }
                i = nextIndex;
            }
            return sb.toString();
        }

        /**
         * Unlike joinIntegers, an empty list yields the string 0, not null. For example, [100,
         * 250] gives 100,250 and [] gives 0.
         */
        public final String joinLongs(List<Long> list) {
            if (list.isEmpty()) {
                return "0";
            }
            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (Long value : list) {
                int nextIndex = i + 1;
                sb.append(value.longValue());
                if (i < list.size() - 1) {
                    sb.append(",");
                }
                i = nextIndex;
            }
            String joined = sb.toString();
            return joined;
        }

        /**
         * Builds an insertion-ordered map so the keys appear in the fixed order below, starting
         * with action, then sends it as a single event.
         */
        public final void report() {
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            // action is always present and is taken from the enclosing enum constant.
            linkedHashMap.put("action", String.valueOf(BrateZaStatReport.this.getAction()));
            Long roomId = this.roomId;
            if (roomId != null) {
                // putLongValue receives the value, the map and the key. For each scalar field this
                // put runs only when the field is non-null.
                CommonUtils.putLongValue(roomId, linkedHashMap, BrateZaStatReport.ROOM_ID);
            }
            Integer randomPk = this.randomPk;
            if (randomPk != null) {
                CommonUtils.putIntegerValue(randomPk, linkedHashMap, BrateZaStatReport.RANDOM_PK);
            }
            Integer autoReject = this.autoReject;
            if (autoReject != null) {
                CommonUtils.putIntegerValue(autoReject, linkedHashMap, BrateZaStatReport.AUTO_REJECT);
            }
            Long toRoomId = this.toRoomId;
            if (toRoomId != null) {
                CommonUtils.putLongValue(toRoomId, linkedHashMap, BrateZaStatReport.TO_ROOM_ID);
            }
            Long toUid = this.toUid;
            if (toUid != null) {
                CommonUtils.putLongValue(toUid, linkedHashMap, BrateZaStatReport.TO_UID);
            }
            Integer initiationFailedReason = this.initiationFailedReason;
            if (initiationFailedReason != null) {
                CommonUtils.putIntegerValue(initiationFailedReason, linkedHashMap, BrateZaStatReport.INITIATION_FAILED_REASON);
            }
            Integer windowAction = this.windowAction;
            if (windowAction != null) {
                CommonUtils.putIntegerValue(windowAction, linkedHashMap, BrateZaStatReport.WINDOW_ACTION);
            }
            Long pkSessionId = this.pkSessionId;
            if (pkSessionId != null) {
                CommonUtils.putLongValue(pkSessionId, linkedHashMap, BrateZaStatReport.PK_SESSION_ID);
            }
            Integer endingResult = this.endingResult;
            if (endingResult != null) {
                CommonUtils.putIntegerValue(endingResult, linkedHashMap, BrateZaStatReport.ENDING_RESULT);
            }
            Long ownerPkValue = this.ownerPkValue;
            if (ownerPkValue != null) {
                CommonUtils.putLongValue(ownerPkValue, linkedHashMap, BrateZaStatReport.OWNER_PK_VALUE);
            }
            List<Integer> ownerInvestorUids = this.ownerInvestorUids;
            if (ownerInvestorUids != null) {
                // List fields are joined by hand instead. An empty uid list stores a null value
                // under its key, while an empty value list stores 0.
                linkedHashMap.put(BrateZaStatReport.OWNER_INVESTOR_UID, joinIntegers(ownerInvestorUids));
            }
            List<Long> ownerInvestorValues = this.ownerInvestorValues;
            if (ownerInvestorValues != null) {
                linkedHashMap.put(BrateZaStatReport.OWNER_INVESTOR_VALUE, joinLongs(ownerInvestorValues));
            }
            Long competitorPkValue = this.competitorPkValue;
            if (competitorPkValue != null) {
                CommonUtils.putLongValue(competitorPkValue, linkedHashMap, BrateZaStatReport.COMPETITOR_PK_VALUE);
            }
            List<Integer> competitorInvestorUids = this.competitorInvestorUids;
            if (competitorInvestorUids != null) {
                linkedHashMap.put(BrateZaStatReport.COMPETITOR_INVESTOR_UID, joinIntegers(competitorInvestorUids));
            }
            List<Long> competitorInvestorValues = this.competitorInvestorValues;
            if (competitorInvestorValues != null) {
                linkedHashMap.put(BrateZaStatReport.COMPETITOR_INVESTOR_VALUE, joinLongs(competitorInvestorValues));
            }
            Integer isMute = this.isMute;
            if (isMute != null) {
                CommonUtils.putIntegerValue(isMute, linkedHashMap, BrateZaStatReport.IS_MUTE);
            }
            Long diamondNum = this.diamondNum;
            if (diamondNum != null) {
                CommonUtils.putLongValue(diamondNum, linkedHashMap, BrateZaStatReport.DIAMOND_NUM);
            }
            // The prefix and the finished map are passed to concatMap before sending, so it sees
            // exactly what is reported.
            CommonUtils.concatMap("report pk event, params = ", linkedHashMap);
            // Every action uses the same event id. The action key is what tells the actions apart.
            StatisManager.instance.reportEvent("0103168", linkedHashMap);
        }

        /** Only the room id; every other parameter is left out of the report. */
        public StatParams(Long roomId) {
            // Delegates to the two-argument form with randomPk null.
            this(roomId, null);
        }

        /** The room id and the random-PK flag; every other parameter is left out of the report. */
        public StatParams(Long roomId, Integer randomPk) {
            // The fifteen arguments after roomId and randomPk are all null, so only action, roomid
            // and random_pk can appear in the report.
            this(roomId, randomPk, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }

        // Set bits of defaultMask replace the matching argument with null.
        public StatParams(Long roomId, Integer randomPk, Integer autoReject, Long toRoomId, Long toUid, Integer initiationFailedReason, Integer windowAction, Long pkSessionId, Integer endingResult, Long ownerPkValue, List ownerInvestorUids, List ownerInvestorValues, Long competitorPkValue, List competitorInvestorUids, List competitorInvestorValues, Integer isMute, Long diamondNum, int defaultMask) {
            // The bit worth 2 to the power k clears the k-th parameter, counting from 0. So 1
            // clears roomId, 16 clears toUid and 65536 clears diamondNum. For example, mask 3
            // nulls roomId and randomPk and passes the other fifteen values through.
            this((defaultMask & 1) != 0 ? null : roomId, (defaultMask & 2) != 0 ? null : randomPk, (defaultMask & 4) != 0 ? null : autoReject, (defaultMask & 8) != 0 ? null : toRoomId, (defaultMask & 16) != 0 ? null : toUid, (defaultMask & 32) != 0 ? null : initiationFailedReason, (defaultMask & 64) != 0 ? null : windowAction, (defaultMask & 128) != 0 ? null : pkSessionId, (defaultMask & 256) != 0 ? null : endingResult, (defaultMask & 512) != 0 ? null : ownerPkValue, (defaultMask & 1024) != 0 ? null : ownerInvestorUids, (defaultMask & 2048) != 0 ? null : ownerInvestorValues, (defaultMask & 4096) != 0 ? null : competitorPkValue, (defaultMask & 8192) != 0 ? null : competitorInvestorUids, (defaultMask & 16384) != 0 ? null : competitorInvestorValues, (32768 & defaultMask) != 0 ? null : isMute, (65536 & defaultMask) != 0 ? null : diamondNum);
            // Bit 65536 replaces diamondNum with null.
            int diamondNumMask = defaultMask & 65536;
        }
    }

    /**
     * Stores the code given in each constant's declaration.
     */
    BrateZaStatReport(int action) {
        this.action = action;
    }

    /**
     * Read by StatParams.report for the action key.
     */
    public final int getAction() {
        return this.action;
    }
}
