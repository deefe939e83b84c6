/*
 * Lists relation actions, each with the code sent in the action field of stat event EVENT_ID, and
 * reports them through the inner StatInfo. StatInfo is an inner class, so each one is bound to a
 * constant and reports that constant's action. report puts action first and then only the non-null
 * optional fields into an insertion-ordered map. It passes that map to CommonUtils.concatMap with
 * a log prefix and sends it to StatisManager. RELATION_UNKNOWN is skipped, so nothing is sent for
 * it.
 */
package com.yy.huanju.relationchain.util;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;

import app.livestats.StatisManager;

import app.util.CommonUtils;

@Metadata
public enum RelationStatReport {
    /**
     * -1 is the one code report refuses to send.
     */
    RELATION_UNKNOWN(-1),
    RELATION_NEW_IMPRESS(1),
    RELATION_NEW_OFF(2),
    RELATION_TO_PROFILE(3),
    RELATION_TO_ROOM(4),
    RELATION_TO_CHAT(5),
    RELATION_TO_FOLLOW(6),
    RELATION_TO_SEARCH(8),
    RELATION_TO_ADD(9),
    RELATION_SEARCH_IMPRESS(10),
    RELATION_SEARCH_EMPTY(11),
    RELATION_SEARCH_ADD(12),
    RELATION_MATCH_BTN(13),
    RELATION_TO_MATCH(14);
    
    public static final Companion Companion = new Companion(null);
    /**
     * Single event id for every action; the action field tells them apart.
     */
    private static final String EVENT_ID = "0102073";
    /**
     * These key names match the literals report writes, but report does not read them, so editing
     * one here does not change the sent key.
     */
    private static final String KEY_ACTION = "action";
    private static final String KEY_DEEPEST_POS = "deepest_pos";
    private static final String KEY_IS_EMPTY = "is_empty";
    private static final String KEY_ROOM_ID = "roomid";
    private static final String KEY_STAY_TIME = "stay_time";
    private static final String KEY_TAB_NAME = "tab_name";
    private static final String KEY_TO_UID = "to_uid";
    /**
     * Values for the tab_name field, passed in as StatInfo.tabName.
     */
    public static final int TAB_NAME_ADD = 4;
    public static final int TAB_NAME_FANS = 2;
    public static final int TAB_NAME_FOLLOW = 1;
    public static final int TAB_NAME_FRIEND = 0;
    public static final int TAB_NAME_SEARCH = 3;
    private static final String TAG = "RelationStatReport";
    private final int action;

    private RelationStatReport(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * Every field is optional and a null one is left out of the report.
     */
    @Metadata
    public final class StatInfo {
        public final Integer tabName;
        public final Integer deepestPos;
        public final Long stayTime;
        public final Integer toUid;
        public final Long roomId;
        public final Integer isEmpty;

        public StatInfo(Integer tabName, Integer deepestPos, Long stayTime, Integer toUid, Long roomId, Integer isEmpty) {
            this.tabName = tabName;
            this.deepestPos = deepestPos;
            this.stayTime = stayTime;
            this.toUid = toUid;
            this.roomId = roomId;
            this.isEmpty = isEmpty;
        }

        public final void report() {
            if (RelationStatReport.this != RelationStatReport.RELATION_UNKNOWN) {
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                // action is put first, so it leads the map's iteration order.
                linkedHashMap.put("action", String.valueOf(RelationStatReport.this.getAction()));
                Integer tabName = this.tabName;
                if (tabName != null) {
                    CommonUtils.putIntegerValue(tabName, linkedHashMap, "tab_name");
                }
                Integer deepestPos = this.deepestPos;
                if (deepestPos != null) {
                    CommonUtils.putIntegerValue(deepestPos, linkedHashMap, "deepest_pos");
                }
                Long stayTime = this.stayTime;
                if (stayTime != null) {
                    CommonUtils.putLongValue(stayTime, linkedHashMap, "stay_time");
                }
                // A toUid of -1, for example, is sent as 4294967295.
                Integer toUid = this.toUid;
                if (toUid != null) {
                    // uid is reported as an unsigned 32-bit value
                    linkedHashMap.put("to_uid", String.valueOf(toUid.intValue() & 0xffffffffL));
                }
                Long roomId = this.roomId;
                if (roomId != null) {
                    CommonUtils.putLongValue(roomId, linkedHashMap, "roomid");
                }
                Integer isEmpty = this.isEmpty;
                if (isEmpty != null) {
                    CommonUtils.putIntegerValue(isEmpty, linkedHashMap, "is_empty");
                }
                CommonUtils.concatMap("send RelationStatReport stat : ", linkedHashMap);
                StatisManager.instance.reportEvent(RelationStatReport.EVENT_ID, linkedHashMap);
            }
        }

        // Each set bit of defaultMask leaves the matching argument null; isEmpty is always left null
        public StatInfo(Integer tabName, Integer deepestPos, Long stayTime, Integer toUid, Long roomId, Integer isEmpty, int defaultMask) {
            // For example, mask 3 = 1 + 2 nulls tabName and deepestPos and keeps the other values
            // passed in.
            this((defaultMask & 1) != 0 ? null : tabName, (defaultMask & 2) != 0 ? null : deepestPos,
                    (defaultMask & 4) != 0 ? null : stayTime, (defaultMask & 8) != 0 ? null : toUid,
                    (defaultMask & 16) != 0 ? null : roomId, null);
        }

        /**
         * 63 sets bits 1 through 32, so every field is null and report sends only action.
         */
        public StatInfo() {
            this(null, null, null, null, null, null, 63);
        }

        public StatInfo(Integer tabName, Integer deepestPos, Long stayTime, Integer toUid) {
            // Mask 48 includes 16, so roomId is null.
            // tabName, deepestPos, stayTime and toUid are kept.
            this(tabName, deepestPos, stayTime, toUid, null, null, 48);
        }
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
