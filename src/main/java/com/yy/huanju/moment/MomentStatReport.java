/*
 * Enum of statistic actions for the moment feature, each carrying an integer code. A Reporter
 * built from one constant collects optional fields, writes the action code and every non-null
 * field into an insertion-ordered string map, logs it and sends it to StatisManager under one
 * fixed event id. Reporter constructors take a bitmask in which each set bit forces the matching
 * argument to null, which drops that key from the report.
 */
package com.yy.huanju.moment;

import app.livestats.StatisManager;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;

@Metadata
public enum MomentStatReport {
    /**
     * The number, not the ordinal, is reported as action, so reordering constants changes nothing
     * sent but editing a number does; the codes are not contiguous.
     */
    MOMENT_ENTRANCE_EXPOSE(1),
    CLICK_CONTENT(15),
    CLICK_PICTURE(16),
    CLICK_TOPIC(17),
    CLICK_LIKE(18),
    CLICK_COMMENT(19),
    CLICK_REPORT(21),
    CLICK_DELETE(22),
    EXPOSE_MOMENT_TAB(26),
    HIDE_MOMENT_TAB(27),
    CLICK_PUBLISH(28),
    EXPOSE_LIKE_COMMENT_ENTRANCE(29),
    EXPOSE_LIKE_COMMENT_PAGE(30),
    CLICK_CANCEL_LIKE(32),
    SAVE_IMAGE(36),
    SLIDE_PREVIEW_IMAGE(37),
    VOTE(39),
    HI_SEND(45);
    
    /**
     * Every constant reports under this one event id; only the action value tells them apart.
     */
    private static final String EVENT_ID = "0100147";
    private static final String KEY_ACTION = "action";
    private static final String KEY_FOLLOW_OPINION = "follow_opinion";
    private static final String KEY_IS_EMPTY = "is_empty";
    private static final String KEY_IS_GIF = "is_gif";
    private static final String KEY_IS_LIKE = "is_like";
    private static final String KEY_IS_LOCATION = "is_location";
    private static final String KEY_IS_VOTE = "is_vote";
    private static final String KEY_MAX_POST_NUM = "max_post_num";
    private static final String KEY_MESSAGE_NUM = "message_num";
    private static final String KEY_PICTURE_URL = "pic_url";
    private static final String KEY_POST_ID = "post_id";
    private static final String KEY_POST_POS = "post_pos";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_STAY_TIME = "stay_time";
    private static final String KEY_TOPIC_CONTENT = "topic_content";
    private static final String KEY_TOPIC_ID = "topic_id";
    private static final String KEY_TO_UID = "to_uid";
    private static final String KEY_VOTE_CONTENT = "vote_content";
    private static final String KEY_VOTE_OPTION = "vote_option";
    private static final String KEY_WINDOW_ACTION = "window_action";
    public static final int SOURCE_CONTACT_PAGE = 2;
    private static final String TAG = "MomentStatReport";
    public static long endExposedTime;
    public static long startExposedTime;
    /**
     * Fixed per constant at class load; read by Reporter.report through the enclosing instance.
     */
    private final int action;

    public static final Companion Companion = new Companion(null);

    MomentStatReport(int action) {
        this.action = action;
    }

    public final int getAction() {
        return this.action;
    }

    @Metadata
    public static final class Companion {
        /**
         * Takes only a marker argument and does nothing with it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * This is an inner class, so report() takes its action from the enclosing constant. Create it
     * through a constant, e.g. CLICK_LIKE.new Reporter(1).
     */
    @Metadata
    public final class Reporter {
        /**
         * Each field is boxed so that null can mean leave this key out; windowAction, isLocation
         * and topicContent are not final and can be changed before report is called.
         */
        public final Integer followOpinion;
        public final Integer isGif;
        public final Integer isLike;
        public final Integer isVote;
        public final Integer maxPostNum;
        public final Integer messageNum;
        public final String picUrl;
        public final Long postId;
        public final Integer postPos;
        public final Integer source;
        public final Long stayTime;
        public final Long topicId;
        public final Integer toUid;
        public final Integer voteOption;
        public Integer windowAction;
        public Integer isLocation;
        public final String voteContent;
        public String topicContent;
        public final Integer isEmpty;

        /**
         * Bit i of defaultsMask (value 1 << i) matches the i-th parameter, from isLike at bit 0 to
         * isLocation at bit 18; a set bit replaces whatever was passed with null. For example,
         * mask 6 (bits 1 and 2) nulls messageNum and maxPostNum.
         */
        public Reporter(Integer isLike, Integer messageNum, Integer maxPostNum, Long stayTime, String topicContent, Integer source, Integer toUid, Long postId, Integer postPos, Integer windowAction, Integer isEmpty, Long topicId, String picUrl, Integer isGif, Integer isVote, Integer voteOption, String voteContent, Integer followOpinion, Integer isLocation, int defaultsMask) {
            isLike = (defaultsMask & 1) != 0 ? null : isLike;
            messageNum = (defaultsMask & 2) != 0 ? null : messageNum;
            maxPostNum = (defaultsMask & 4) != 0 ? null : maxPostNum;
            stayTime = (defaultsMask & 8) != 0 ? null : stayTime;
            topicContent = (defaultsMask & 16) != 0 ? null : topicContent;
            source = (defaultsMask & 32) != 0 ? null : source;
            toUid = (defaultsMask & 64) != 0 ? null : toUid;
            postId = (defaultsMask & 128) != 0 ? null : postId;
            postPos = (defaultsMask & 256) != 0 ? null : postPos;
            windowAction = (defaultsMask & 512) != 0 ? null : windowAction;
            isEmpty = (defaultsMask & 1024) != 0 ? null : isEmpty;
            topicId = (defaultsMask & 2048) != 0 ? null : topicId;
            picUrl = (defaultsMask & 4096) != 0 ? null : picUrl;
            isGif = (defaultsMask & 8192) != 0 ? null : isGif;
            isVote = (defaultsMask & 16384) != 0 ? null : isVote;
            voteOption = (32768 & defaultsMask) != 0 ? null : voteOption;
            voteContent = (65536 & defaultsMask) != 0 ? null : voteContent;
            followOpinion = (131072 & defaultsMask) != 0 ? null : followOpinion;
            isLocation = (defaultsMask & 262144) != 0 ? null : isLocation;
            // Fields are assigned only after masking, so a masked argument never reaches its field
            // even when non-null.
            this.isLike = isLike;
            this.messageNum = messageNum;
            this.maxPostNum = maxPostNum;
            this.stayTime = stayTime;
            this.topicContent = topicContent;
            this.source = source;
            this.toUid = toUid;
            this.postId = postId;
            this.postPos = postPos;
            this.windowAction = windowAction;
            this.isEmpty = isEmpty;
            this.topicId = topicId;
            this.picUrl = picUrl;
            this.isGif = isGif;
            this.isVote = isVote;
            this.voteOption = voteOption;
            this.voteContent = voteContent;
            this.followOpinion = followOpinion;
            this.isLocation = isLocation;
        }

        public Reporter(Integer isLike) {
            // 524286 is 2^19 - 2, which sets bits 1 through 18 and leaves bit 0 clear, so only
            // isLike survives.
            this(isLike, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524286);
        }

        public Reporter(Integer isLike, Integer messageNum) {
            // 524284 is 2^19 - 4, which sets bits 2 through 18, so isLike and messageNum keep
            // their values and the rest are null.
            this(isLike, messageNum, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524284);
        }

        public final void report() {
            // A LinkedHashMap keeps insertion order, so action comes first and the fields follow
            // in this method's order, which differs from the constructor's: isLike and messageNum
            // come after isEmpty.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            // MomentStatReport.this is the constant the Reporter was created from, so CLICK_LIKE
            // gives action "18".
            linkedHashMap.put(MomentStatReport.KEY_ACTION, String.valueOf(MomentStatReport.this.getAction()));
            Integer maxPostNum = this.maxPostNum;
            if (maxPostNum != null) {
                CommonUtils.putInt(maxPostNum, linkedHashMap, MomentStatReport.KEY_MAX_POST_NUM);
            }
            Long stayTime = this.stayTime;
            if (stayTime != null) {
                CommonUtils.putLong(stayTime, linkedHashMap, MomentStatReport.KEY_STAY_TIME);
            }
            String topicContent = this.topicContent;
            if (topicContent != null) {
                linkedHashMap.put(MomentStatReport.KEY_TOPIC_CONTENT, topicContent);
            }
            Integer source = this.source;
            if (source != null) {
                CommonUtils.putInt(source, linkedHashMap, MomentStatReport.KEY_SOURCE);
            }
            Integer toUid = this.toUid;
            if (toUid != null) {
                // Written as unsigned so that a negative int reads as its 32-bit unsigned value:
                // -1 becomes "4294967295".
                linkedHashMap.put(MomentStatReport.KEY_TO_UID, Integer.toUnsignedString(toUid.intValue()));
            }
            Long postId = this.postId;
            if (postId != null) {
                CommonUtils.putLong(postId, linkedHashMap, MomentStatReport.KEY_POST_ID);
            }
            Integer postPos = this.postPos;
            if (postPos != null) {
                // Reported one-based: a postPos of 0 is sent as "1"; Integer.MAX_VALUE would wrap
                // to a negative number.
                linkedHashMap.put(MomentStatReport.KEY_POST_POS, String.valueOf(postPos.intValue() + 1));
            }
            Integer windowAction = this.windowAction;
            if (windowAction != null) {
                CommonUtils.putInt(windowAction, linkedHashMap, MomentStatReport.KEY_WINDOW_ACTION);
            }
            Integer isEmpty = this.isEmpty;
            if (isEmpty != null) {
                CommonUtils.putInt(isEmpty, linkedHashMap, MomentStatReport.KEY_IS_EMPTY);
            }
            Integer isLike = this.isLike;
            if (isLike != null) {
                CommonUtils.putInt(isLike, linkedHashMap, MomentStatReport.KEY_IS_LIKE);
            }
            Integer messageNum = this.messageNum;
            if (messageNum != null) {
                CommonUtils.putInt(messageNum, linkedHashMap, MomentStatReport.KEY_MESSAGE_NUM);
            }
            Long topicId = this.topicId;
            if (topicId != null) {
                CommonUtils.putLong(topicId, linkedHashMap, MomentStatReport.KEY_TOPIC_ID);
            }
            String picUrl = this.picUrl;
            if (picUrl != null) {
                linkedHashMap.put(MomentStatReport.KEY_PICTURE_URL, picUrl);
            }
            Integer isGif = this.isGif;
            if (isGif != null) {
                CommonUtils.putInt(isGif, linkedHashMap, MomentStatReport.KEY_IS_GIF);
            }
            Integer isVote = this.isVote;
            if (isVote != null) {
                CommonUtils.putInt(isVote, linkedHashMap, MomentStatReport.KEY_IS_VOTE);
            }
            Integer voteOption = this.voteOption;
            if (voteOption != null) {
                CommonUtils.putInt(voteOption, linkedHashMap, MomentStatReport.KEY_VOTE_OPTION);
            }
            String voteContent = this.voteContent;
            if (voteContent != null) {
                linkedHashMap.put(MomentStatReport.KEY_VOTE_CONTENT, voteContent);
            }
            Integer followOpinion = this.followOpinion;
            if (followOpinion != null) {
                CommonUtils.putInt(followOpinion, linkedHashMap, MomentStatReport.KEY_FOLLOW_OPINION);
            }
            Integer isLocation = this.isLocation;
            if (isLocation != null) {
                CommonUtils.putInt(isLocation, linkedHashMap, MomentStatReport.KEY_IS_LOCATION);
            }
            // The same map is logged and then sent, so the log shows exactly the keys and values
            // that are reported.
            CommonUtils.logWithMap("send moment stat : ", linkedHashMap);
            StatisManager.instance.reportEvent(MomentStatReport.EVENT_ID, linkedHashMap);
        }
    }
}
