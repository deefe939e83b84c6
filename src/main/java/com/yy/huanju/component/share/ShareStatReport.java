/*
 * Defines share events, each carrying a numeric action code, and sends them as analytics events. A
 * caller creates a ReportParams from one constant, fills in the optional fields and calls report.
 * report builds an ordered string map with the action first and every non-null field after it,
 * then passes it to StatisManager under one fixed event id. SHARE_UNKNOWN never sends anything.
 */
package com.yy.huanju.component.share;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.CommonUtils;
import app.livestats.StatisManager;

import java.util.LinkedHashMap;

@Metadata
public enum ShareStatReport {
    /**
     * Its action -1 is never reported, because report returns early for this constant.
     */
    SHARE_UNKNOWN(-1),
    SHARE_ROOM(1),
    SHARE_MINE_CONTACT(2),
    SHARE_OTHER_CONTACT(3),
    SHARE_SELECT_CHANNEL(4),
    SHARE_INSIDE_SHOW(5),
    SHARE_INSIDE_SKIP_TO(6),
    SHARE_INSIDE_SELECT_USER(7);

    public static final Companion Companion = new Companion(null);
    public static final int ACTION_MINE_CONTACT = 2;
    public static final int ACTION_OTHER_CONTACT = 3;
    public static final int ACTION_ROB_SING_RESULT = 4;
    public static final int ACTION_ROOM = 1;
    public static final int SOURCE_INSIDE = 0;
    public static final int SOURCE_QQ = 1;
    public static final int SOURCE_QQ_QZONE = 3;
    public static final int SOURCE_WECHAT = 2;
    public static final int SOURCE_WECHAT_MONMENTS = 4;
    private static final String TAG = "ShareStatReport";
    private static final String EVENT_ID = "0109002";
    private static final String KEY_ACTION = "action";
    private static final String KEY_ROOM_ID = "roomid";
    private static final String KEY_SHARED_UID = "shared_uid";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_SHARE_ACTION = "share_action";
    private static final String KEY_TO_UID = "to_uid";
    private static final String KEY_FROM_UID = "from_uid";
    /**
     * Sent under the "action" key by report.
     */
    private final int action;

    ShareStatReport(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * Inner, not static: an instance must be created from a constant, as in SHARE_ROOM.new
     * ReportParams(...), and report reads that constant's action.
     */
    @Metadata
    public final class ReportParams {
        public final Long roomId;
        public final Integer sharedUid;
        public final Integer source;
        public final Integer shareAction;
        public final Integer toUid;
        public final Integer fromUid;

        public ReportParams(Long roomId, Integer sharedUid, Integer source, Integer shareAction, Integer toUid, Integer fromUid) {
            this.roomId = roomId;
            this.sharedUid = sharedUid;
            this.source = source;
            this.shareAction = shareAction;
            this.toUid = toUid;
            this.fromUid = fromUid;
        }

        public final void report() {
            // Returns before building the map, so no event and no log line is produced for the
            // unknown constant.
            if (ShareStatReport.this == ShareStatReport.SHARE_UNKNOWN) {
                return;
            }
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            // For example, SHARE_ROOM puts "1" and SHARE_INSIDE_SELECT_USER puts "7".
            map.put(KEY_ACTION, String.valueOf(ShareStatReport.this.getAction()));
            Long roomId = this.roomId;
            if (roomId != null) {
                // A null field is left out of the map instead of being sent as an empty value; the
                // same holds for every optional field below.
                CommonUtils.putLongValue(roomId, map, KEY_ROOM_ID);
            }
            // uids are reported as unsigned 32-bit values
            Integer sharedUid = this.sharedUid;
            if (sharedUid != null) {
                map.put(KEY_SHARED_UID, String.valueOf(sharedUid.intValue() & 0xffffffffL));
            }
            Integer source = this.source;
            if (source != null) {
                CommonUtils.putIntegerValue(source, map, KEY_SOURCE);
            }
            Integer shareAction = this.shareAction;
            if (shareAction != null) {
                CommonUtils.putIntegerValue(shareAction, map, KEY_SHARE_ACTION);
            }
            Integer toUid = this.toUid;
            if (toUid != null) {
                // For example, a toUid of -2 is sent as "4294967294" rather than "-2".
                map.put(KEY_TO_UID, String.valueOf(toUid.intValue() & 0xffffffffL));
            }
            Integer fromUid = this.fromUid;
            if (fromUid != null) {
                map.put(KEY_FROM_UID, String.valueOf(fromUid.intValue() & 0xffffffffL));
            }
            CommonUtils.concatMap("send ShareStatReport stat : ", map);
            // LinkedHashMap keeps insertion order, so the keys go out as action, roomid,
            // shared_uid, source, share_action, to_uid, from_uid, skipping absent ones.
            StatisManager.instance.reportEvent(EVENT_ID, map);
        }

        /**
         * Each set bit in mask replaces one argument with null: 1 roomId, 2 sharedUid, 4 source, 8
         * shareAction, 16 toUid, 32 fromUid.
         */
        public ReportParams(Long roomId, Integer sharedUid, Integer source, Integer shareAction, Integer toUid, Integer fromUid, int mask) {
            // For example, mask 5 (1 + 4) nulls roomId and source and keeps the other four
            // arguments.
            this((mask & 1) != 0 ? null : roomId, (mask & 2) != 0 ? null : sharedUid, (mask & 4) != 0 ? null : source,
                    (mask & 8) != 0 ? null : shareAction, (mask & 16) != 0 ? null : toUid, (mask & 32) != 0 ? null : fromUid);
        }
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
