/*
 * Builds and sends statistics events for the mini contact card under event id "0102040". Each enum
 * constant carries a numeric action code. A ReportParams is an inner object bound to one constant
 * and created with whatever optional fields the caller has. Its report() turns the action plus
 * every non-null field into a string map for StatisManager. Fields left null are left out of the
 * event, so callers choose which keys appear by which arguments they pass.
 */
package com.yy.huanju.chatroom.contactcard;

import app.livestats.StatisManager;

import java.util.HashMap;

public enum MiniContactCardStatReport {
    /**
     * The number in brackets is sent as the action value; for example, ACTION_CLICK_GAME_INFO
     * reports action "5".
     */
    ACTION_CLICK_USER_ICON(1),
    ACTION_CLICK_SEND_GIFT(2),
    ACTION_CLICK_TRICK_MAGIC(3),
    ACTION_CLICK_MAKE_FRIEND(4),
    ACTION_CLICK_GAME_INFO(5),
    ACTION_CLICK_HAND_DRAW(6),
    ACTION_CLICK_DISABLE_USER(7),
    ACTION_CLICK_OFF_MIC(8),
    ACTION_CLICK_KICK_OUT(9),
    ACTION_CLICK_DISABLE_MIC(10),
    ACTION_CLICK_ALLOW_MUSIC(11),
    ACTION_CLICK_REPORT_USER(12),
    ACTION_CLICK_ADD_FOLLOW(13),
    ACTION_CLICK_GUILD_CARD(14),
    ACTION_MINI_CONTACT_CARD_EXPOSED(15),
    ACTION_CLICK_CP(16),
    ACTION_CLICK_AT_PEOPLE(17),
    ACTION_CLICK_PLAYLIST(18),
    ACTION_CLICK_ADD_PLAYLIST(19);
    
    public static final int FROM_AT = 4;
    public static final int FROM_MIC_SEAT = 0;
    public static final int FROM_SEE_SELF_PROFILE = 2;
    public static final int FROM_TIMELINE_NICKNAME = 1;
    public static final int FROM_WELCOME = 3;
    private static final String KEY_ACTION = "action";
    private static final String KEY_CLICK_STATUS = "click_status";
    public static final String KEY_CP_FRIEND = "cp_friend";
    public static final String KEY_CP_UID = "cp_uid";
    private static final String KEY_IS_CHAT = "is_chat";
    public static final String KEY_IS_FOLLOW = "is_follow";
    public static final String KEY_IS_FRIEND = "is_friend";
    public static final String KEY_IS_GAME = "is_game";
    public static final String KEY_IS_OWNER = "is_owner";
    public static final String KEY_ROOM_ID = "roomid";
    public static final String KEY_TO_UID = "to_uid";
    public static final String KEY_TO_UID_IDENTITY = "to_uid_identity";
    private static final String TAG = "MiniContactCardStatReport";
    /**
     * Code written into every event's "action" key by ReportParams.report().
     */
    private final int action;
    public static final StatReportCompanion Companion = new StatReportCompanion();

    MiniContactCardStatReport(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }

    /**
     * Non-static inner class. It is created through a constant, as in ACTION_CLICK_GAME_INFO.new
     * ReportParams(...), and report() reads that constant's action code through
     * MiniContactCardStatReport.this.
     */
    public final class ReportParams {
        public final HashMap<String, String> extraParams;
        public final Integer isChat;
        public final Long roomId;
        public final Integer isGame;
        public final Integer toUid;
        public final Integer toUidIdentity;
        public final Integer isFriend;
        public final Integer isFollow;
        public final Integer cpFriend;
        public final Integer cpUid;
        public final Integer isOwner;
        public final Integer clickStatus;

        // Bits of mask mark arguments that fall back to null.
        public ReportParams(Integer clickStatus, Integer isChat, Long roomId, Integer isGame, Integer toUid, Integer toUidIdentity, Integer isFriend, Integer isFollow, HashMap hashMap, Integer cpFriend, Integer cpUid, Integer isOwner, int mask) {
            // Each bit follows argument order: 1 for clickStatus up to 2048 for isOwner.
            this.clickStatus = (mask & 1) != 0 ? null : clickStatus;
            this.isChat = (mask & 2) != 0 ? null : isChat;
            this.roomId = (mask & 4) != 0 ? null : roomId;
            this.isGame = (mask & 8) != 0 ? null : isGame;
            this.toUid = (mask & 16) != 0 ? null : toUid;
            this.toUidIdentity = (mask & 32) != 0 ? null : toUidIdentity;
            this.isFriend = (mask & 64) != 0 ? null : isFriend;
            this.isFollow = (mask & 128) != 0 ? null : isFollow;
            this.extraParams = (mask & 256) != 0 ? null : hashMap;
            this.cpFriend = (mask & 512) != 0 ? null : cpFriend;
            this.cpUid = (mask & 1024) != 0 ? null : cpUid;
            this.isOwner = (mask & 2048) != 0 ? null : isOwner;
        }

        // The form the card's Kotlin callers use: the fields they name, the rest left null.
        public ReportParams(Integer clickStatus, HashMap<String, String> extraParams, Integer isFriend, Integer cpUid) {
            // Mask 0 forces nothing to null, so the four given values are kept as passed, nulls
            // included.
            this(clickStatus, null, null, null, null, null, isFriend, null, extraParams, null, cpUid, null, 0);
        }

        /**
         * Keys are put in a fixed order, and a later put overwrites an earlier one with the same
         * name. extraParams entries replace action, click_status and the other earlier keys if
         * names match, while cp_friend, cp_uid and is_owner, put afterwards, replace same-named
         * extras. Example: ACTION_CLICK_GAME_INFO with clickStatus 1, isFriend 0 and all else null
         * yields {action=5, click_status=1, is_friend=0}.
         */
        public final void report() {
            HashMap hashMap = new HashMap();
            hashMap.put("action", String.valueOf(MiniContactCardStatReport.this.getAction()));
            Integer clickStatus = this.clickStatus;
            if (clickStatus != null) {
                hashMap.put("click_status", String.valueOf(clickStatus.intValue()));
            }
            Integer isChat = this.isChat;
            if (isChat != null) {
                hashMap.put("is_chat", String.valueOf(isChat.intValue()));
            }
            Long roomId = this.roomId;
            if (roomId != null) {
                hashMap.put("roomid", String.valueOf(roomId.longValue()));
            }
            Integer isGame = this.isGame;
            if (isGame != null) {
                hashMap.put(MiniContactCardStatReport.KEY_IS_GAME, String.valueOf(isGame.intValue()));
            }
            Integer toUid = this.toUid;
            if (toUid != null) {
                // Integer.toUnsignedString keeps uids above Integer.MAX_VALUE positive: an int of
                // -1 is sent as "4294967295".
                hashMap.put("to_uid", Integer.toUnsignedString(toUid.intValue()));
            }
            Integer toUidIdentity = this.toUidIdentity;
            if (toUidIdentity != null) {
                hashMap.put(MiniContactCardStatReport.KEY_TO_UID_IDENTITY, String.valueOf(toUidIdentity.intValue()));
            }
            Integer isFriend = this.isFriend;
            if (isFriend != null) {
                hashMap.put(MiniContactCardStatReport.KEY_IS_FRIEND, String.valueOf(isFriend.intValue()));
            }
            Integer isFollow = this.isFollow;
            if (isFollow != null) {
                hashMap.put(MiniContactCardStatReport.KEY_IS_FOLLOW, String.valueOf(isFollow.intValue()));
            }
            HashMap<String, String> hashMap2 = this.extraParams;
            if (hashMap2 != null) {
                hashMap.putAll(hashMap2);
            }
            Integer cpFriend = this.cpFriend;
            if (cpFriend != null) {
                hashMap.put(MiniContactCardStatReport.KEY_CP_FRIEND, String.valueOf(cpFriend.intValue()));
            }
            Integer cpUid = this.cpUid;
            if (cpUid != null) {
                // Same unsigned conversion as to_uid, so cp_uid values never appear negative.
                hashMap.put(MiniContactCardStatReport.KEY_CP_UID, Integer.toUnsignedString(cpUid.intValue()));
            }
            Integer isOwner = this.isOwner;
            if (isOwner != null) {
                hashMap.put(MiniContactCardStatReport.KEY_IS_OWNER, String.valueOf(isOwner.intValue()));
            }
            String message = "report contact card params : " + hashMap;
            StatisManager.InstanceHolder.instance.reportEvent("0102040", hashMap);
        }
    }

    public static final class StatReportCompanion {
        private StatReportCompanion() {
        }
    }
}
