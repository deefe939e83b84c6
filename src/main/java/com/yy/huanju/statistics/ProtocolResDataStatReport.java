/*
 * Sends one analytics event per protocol response: each constant carries a numeric action code,
 * and a StatParams created from a constant gathers the optional response details for that event.
 * report() puts the constant's code under "action", adds only the fields that are non-null, logs
 * the map, and hands it to StatisManager under one fixed event id. The constructors take a bit
 * mask that chooses which arguments are kept and which are replaced by null.
 */
package com.yy.huanju.statistics;

import app.livestats.StatisManager;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;

/**
 * @Description: 协议回包数据上报
 */
@Metadata
public enum ProtocolResDataStatReport {

    /**
     * 拉取最新频道列表
     */
    ROOM_LIST_NEWEST(1),

    ROOM_LIST_LABEL(2),

    ROOM_LIST_LABEL_LIST_SEARCH(3),

    /**
     * 拉取轮播图接口
     */
    ROOM_LIST_BANNER(4),

    /**
     * 拉取游戏导流入口（轮播图）
     */
    GAME_LIST_BANNER(8),

    POPULAR_ROOM_TOP_RANKING(9),

    POPULAR_ROOM_TAG(10),

    /**
     * 座驾黑板赠送列表。
     */
    CAR_BOARD_ONLINE_LIST(11),

    /**
     * 座驾黑板稀有活动座驾赠送列表。
     */
    CAR_BOARD_ONLINE_RARE_ACTIVITY_CAR_LIST(12),

    AVATAR_BOX_ONLINE_LIST(13),

    BUBBLE_ONLINE_LIST(14),

    /**
     * 拉取搜索热词接口
     */
    SEARCH_HOT_KEY_WORDS(15),

    SEND_GIFT_LIST_MENU(16),

    /**
     * 拉取钻石货币状态
     */
    MONEY_INFO_STATUS(17),

    /**
     * 拉取充值菜单
     */
    RECHARGE_MENU_LIST(18),

    RECHARGE_ALIPAY_ORDER(19),

    /**
     * 支付宝支付中
     */
    RECHARGE_ALI_PAY(20),

    RECHARGE_WX_ORDER(21),

    /**
     * 微信支付中
     */
    RECHARGE_WX_PAY(22),

    OCTOPUS_PLANET_TAB_TOP_MORE_PLAY_BLOCK(23),

    OCTOPUS_PLANET_TAB_BOTTOM_HOT_ACTIVITY_LIST(24),

    /**
     * 段位榜+排行榜
     */
    RANKING_LIST(25),

    /**
     * Action codes are not contiguous: 5–7, 26 and 27 are skipped. The value sent is this number,
     * not ordinal(), so reordering constants is harmless but changing a number changes what is
     * reported.
     */
    EXCHANGE_LOTTERY_COIN(28),

    /**
     * 游戏
     * 二级标签列表
     */
    GAME_ROOM_SECONDARY_TAG_LIST(29),

    /**
     * 娱乐房
     * 二级标签列表
     */
    AMUSEMENT_ROOM_SECONDARY_TAG_LIST(30),

    MOMENT_RECOMMEND_LIST(31),

    /**
     * 新手游频道类标签搜索
     */
    NEW_GAME_LIST_LABEL_LIST_SEARCH(32);

    /**
     * report() passes this same id as a string literal rather than through the constant, so a
     * change here must also be made there.
     */
    private static final String EVENT_ID = "05306000";

    /**
     * The KEY_* values match the literal keys that report() writes, and like EVENT_ID they must be
     * changed in both places.
     */
    private static final String KEY_ACTION = "action";

    private static final String KEY_LIST_SIZE = "list_size";

    private static final String KEY_RES_CODE = "res_code";

    private static final String KEY_LABEL_NAME = "label_name";

    private static final String KEY_GIFT_TYPE = "gift_type";

    private static final String KEY_ALIPAY_URL = "alipay_url";

    private static final String KEY_WX_PARTNER_ID = "wx_partner_id";

    private static final String KEY_ALIPAY_RESULT_STATUS = "alipay_reslut_status";

    private static final String KEY_RANK_TYPE = "rank_type";

    private static final String KEY_RANK_CYCLE = "rank_cycle";

    private static final String KEY_RETRY_TIMES = "retry_times";

    private static final String KEY_FROM_WEB = "from_web";

    private static final String TAG = "ProtocolResDataStatReport";

    /**
     * Fixed per constant by the private constructor and read by StatParams.report() through
     * getAction().
     */
    private final int action;

    public final int getAction() {
        return this.action;
    }

    /**
     * Holds no members. Its public constructor only delegates to the private one and ignores the
     * marker argument.
     */
    public static final Companion Companion = new Companion(null);
    private ProtocolResDataStatReport(int action) {
        this.action = action;
    }

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Inner, not static, so it must be created from a constant, e.g. ROOM_LIST_BANNER.new
     * StatParams(5, 0). That constant's action code is what report() sends.
     */
    @Metadata
    public final class StatParams {

        /**
         * A null field is omitted from the event, so an explicit 0 is still reported while an
         * absent value is not.
         */
        public final Integer listSize;
        public final Integer resCode;
        public final String labelName;
        public final Integer giftType;
        public final String alipayUrl;
        public final String wxPartnerId;
        public final String alipayResultStatus;
        public final Integer rankType;
        public final Integer rankCycle;
        public final Integer retryTimes;
        public final Integer fromWeb;

        /**
         * Uses an insertion-ordered map, so "action" is always the first entry and the others
         * follow in field order. Example: ROOM_LIST_BANNER.new StatParams(5, 0).report() produces
         * action "4" followed by list_size and res_code entries built by CommonUtils.putIntValue,
         * and nothing else.
         */
        public final void report() {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // The action code is stored as a decimal string, e.g. 32 becomes "32".
            linkedHashMap.put("action", String.valueOf(ProtocolResDataStatReport.this.getAction()));
            if (this.listSize != null) {
                CommonUtils.putIntValue(this.listSize, linkedHashMap, "list_size");
            }
            if (this.resCode != null) {
                CommonUtils.putIntValue(this.resCode, linkedHashMap, "res_code");
            }
            if (this.labelName != null) {
                linkedHashMap.put("label_name", this.labelName);
            }
            if (this.giftType != null) {
                CommonUtils.putIntValue(this.giftType, linkedHashMap, "gift_type");
            }
            if (this.alipayUrl != null) {
                linkedHashMap.put("alipay_url", this.alipayUrl);
            }
            if (this.wxPartnerId != null) {
                linkedHashMap.put("wx_partner_id", this.wxPartnerId);
            }
            if (this.alipayResultStatus != null) {
                linkedHashMap.put("alipay_reslut_status", this.alipayResultStatus);
            }
            if (this.rankType != null) {
                CommonUtils.putIntValue(this.rankType, linkedHashMap, "rank_type");
            }
            if (this.rankCycle != null) {
                CommonUtils.putIntValue(this.rankCycle, linkedHashMap, "rank_cycle");
            }
            if (this.retryTimes != null) {
                CommonUtils.putIntValue(this.retryTimes, linkedHashMap, "retry_times");
            }
            if (this.fromWeb != null) {
                CommonUtils.putIntValue(this.fromWeb, linkedHashMap, "from_web");
            }
            // The log call runs before the send, so the log shows the exact map that is reported.
            CommonUtils.logWithValue("send protocol res data stat : ", linkedHashMap);
            StatisManager.InstanceHolder.instance.reportEvent("05306000", linkedHashMap);
        }

        // each set bit of i leaves the matching argument at its default (null)
        public StatParams(Integer listSize, Integer resCode, String labelName, Integer giftType, String alipayUrl, String wxPartnerId, String alipayResultStatus, Integer rankType, Integer rankCycle, Integer retryTimes, Integer fromWeb, int i) {
            // Bit 2 controls resCode, bit 4 controls labelName, and so on up to bit 1024 for
            // fromWeb. Bit 1 controls listSize and is applied below.
            resCode = (i & 2) != 0 ? (Integer) null : resCode;
            labelName = (i & 4) != 0 ? (String) null : labelName;
            giftType = (i & 8) != 0 ? (Integer) null : giftType;
            alipayUrl = (i & 16) != 0 ? (String) null : alipayUrl;
            wxPartnerId = (i & 32) != 0 ? (String) null : wxPartnerId;
            alipayResultStatus = (i & 64) != 0 ? (String) null : alipayResultStatus;
            rankType = (i & 128) != 0 ? (Integer) null : rankType;
            rankCycle = (i & 256) != 0 ? (Integer) null : rankCycle;
            retryTimes = (i & 512) != 0 ? (Integer) null : retryTimes;
            fromWeb = (i & 1024) != 0 ? (Integer) null : fromWeb;
            // listSize goes through a local, but the result is the same as for the other fields:
            // null when bit 1 is set.
            Integer resolvedListSize = (i & 1) != 0 ? (Integer) null : listSize;
            this.listSize = resolvedListSize;
            this.resCode = resCode;
            this.labelName = labelName;
            this.giftType = giftType;
            this.alipayUrl = alipayUrl;
            this.wxPartnerId = wxPartnerId;
            this.alipayResultStatus = alipayResultStatus;
            this.rankType = rankType;
            this.rankCycle = rankCycle;
            this.retryTimes = retryTimes;
            this.fromWeb = fromWeb;
        }

        /**
         * Keeps all nine arguments: mask 1536 (512|1024) resets retryTimes and fromWeb.
         */
        public StatParams(Integer listSize, Integer resCode, String labelName, Integer giftType, String alipayUrl, String wxPartnerId, String alipayResultStatus, Integer rankType, Integer rankCycle) {
            this(listSize, resCode, labelName, giftType, alipayUrl, wxPartnerId, alipayResultStatus, rankType, rankCycle, (Integer) null, (Integer) null, 1536);
        }

        public StatParams(Integer listSize, Integer resCode) {
            // Mask 2044 is 4 + 8 + … + 1024, so every bit except 1 and 2 is set. Only listSize and
            // resCode survive, and all other fields are null.
            this(listSize, resCode, (String) null, (Integer) null, (String) null, (String) null, (String) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, 2044);
        }
    }
}
