/*
 * Sends analytics events for the anonymous matching feature, each under one shared event id and
 * told apart by an integer action code. Each enum constant carries its code, and its inner Builder
 * takes optional fields from the caller. The companion holds timestamps, counters, the match
 * source and the current room status, which callers must set beforehand. Builder.send() uses the
 * action code to fill timing, source, room and counter fields from that shared state. It then
 * copies every non-null field into a string map and hands it to StatisManager.
 */
package com.yy.huanju.torveVia.stat

import android.os.SystemClock
import app.livestats.StatisManager
import com.yy.huanju.torveVia.matching.api.EMatchSource
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus

/**
 * The action codes run 1 to 28 in declaration order, and send() picks fields by numeric range, so
 * a constant added mid-range or renumbered changes which fields it reports.
 */
enum class TorveViaStatReport(val action: Int) {

    /**
     * 曝光入口
     */
    EXPOSED_ENTRANCE(1),

    /**
     * 点击入口
     */
    CLICK_ENTRANCE(2),

    /**
     * 点击开始匹配
     */
    ACTION_START_MATCH(3),

    /**
     * 匹配中点击取消
     */
    CLICK_CANCEL(4),

    /**
     * 匹配中 -> 取消弹窗
     */
    CLICK_CANCEL_DIALOG(5),

    /**
     * 匹配中 -> 点击重试
     */
    CLICK_RETRY(6),

    /**
     * 触发匹配失败
     */
    ACTION_MATCH_FAILED(7),

    /**
     * 触发匹配成功
     */
    ACTION_MATCH_SUCCESS(8),

    /**
     * 曝光题目
     */
    EXPOSED_TOPIC(9),

    /**
     * 曝光诚实盒
     */
    EXPOSED_TRUTH(10),

    /**
     * 点击上麦
     */
    CLICK_PUBLISH(11),

    /**
     * 点击邀请上麦
     */
    CLICK_INVITE_PUBLISH(12),

    /**
     * 曝光addFriend气泡UI
     */
    EXPOSED_ADD_FRIEND(13),

    /**
     * 点击addFriend
     */
    CLICK_ADD_FRIEND(14),

    /**
     * addFriend成功
     */
    ACTION_ADD_FRIEND_SUCCESS(15),

    /**
     * 查看对方名片
     */
    ACTION_VISIT_CONTACT_INFO(16),

    /**
     * 曝光匹配结束UI
     */
    EXPOSED_MATCH_END(17),

    /**
     * 再匹配一次
     */
    CLICK_MATCH_AGAIN(18),

    /**
     * 浮窗入口曝光
     */
    FLOAT_ENTRY_EXPOSED(19),

    /**
     * 点击浮窗入口
     */
    CLICK_FLOAT_ENTRY(20),

    /**
     * banner收到
     */
    BANNER_RECEIVE(21),

    /**
     * banner曝光
     */
    BANNER_EXPOSED(22),

    /**
     * banner点击
     */
    BANNER_CLICK(23),

    /**
     * 性别选择弹窗曝光
     */
    GENDER_PICKER_DIALOG_EXPOSED(24),

    /**
     * 性别选择完成
     */
    GENDER_PICKER_DONE(25),

    /**
     * 性别选择气泡点击
     */
    GENDER_PICKER_HESITATION(26),

    /**
     * 点击屏蔽对方
     */
    CLICK_BLOCK_USER(27),

    /**
     * 点击答题结果
     */
    CLICK_QUIZ_RESULT(28)
    ;

    /**
     * Because the class is inner, each Builder reads the action of the constant it was created
     * from. JvmOverloads lets Java callers leave off trailing arguments.
     */
    inner class Builder @JvmOverloads constructor(
        var waitTime: Long? = null,
        val windowAction: Int? = null,
        val failureReason: Int? = null,
        var dispatchId: String? = null,
        var toUid: Int? = null,
        var matchId: Long? = null,
        val content: String? = null,
        var showTimes: Int? = null,
        var stayTime: Long? = null,
        val beenInvited: Int? = null,
        val duringMatch: Int? = null,
        val clickType: Int? = null,
        var source: Int? = null,
        val result: Int? = null,
        val option: Int? = null,
        val isMine: Int? = null,
    ) {

        /**
         * The map is created on first access with only the action code. Keys added through
         * extraParams and the fields written by send() all land in this one map.
         */
        val map: MutableMap<String, String> by lazy {
            // 基础数据
            mutableMapOf<String, String>().apply {
                this[KEY_ACTION] = action.toString()
            }
        }

        /** Extra keys a caller adds before send() (e.g. quiz_id); they go out in the same map. */
        val extraParams: MutableMap<String, String>
            get() = map

        /**
         * Each call to send() recomputes the derived fields, bumps the exposure counters and
         * reports again, so calling it twice on one Builder gives two events.
         */
        fun send() {
            // 匹配流程和性别选择上报source
            if (action in ACTION_START_MATCH.action..CLICK_MATCH_AGAIN.action ||
                action in GENDER_PICKER_DIALOG_EXPOSED.action..GENDER_PICKER_HESITATION.action
            ) {
                // For actions 3 to 18 and 24 to 26, this replaces any caller-given source. When
                // matchSource is null, no source key is sent.
                source = matchSource?.source
            }
            // 取消、重试、成功上报等待时间
            if (action == CLICK_CANCEL.action || action == CLICK_CANCEL_DIALOG.action || action == CLICK_RETRY.action || action == ACTION_MATCH_SUCCESS.action) {
                // Integer division truncates to whole seconds, so 12,999 ms gives 12. This assumes
                // matchStartTs was set from elapsedRealtime when matching began.
                waitTime = (SystemClock.elapsedRealtime() - matchStartTs) / 1000
            }
            // 曝光题目和之后需要携带dispatchId/to_uid/match_id
            if (action in EXPOSED_TOPIC.action..CLICK_MATCH_AGAIN.action) {
                // For actions 9 to 18, these three values come from tempRoomStatus and replace
                // anything the caller passed. If no room status is stored, all three stay null and
                // are left out of the map.
                dispatchId = tempRoomStatus?.dispatchId
                toUid = tempRoomStatus?.otherUid
                matchId = tempRoomStatus?.matchId
            }
            // 将露出次数写入
            if (action == EXPOSED_TOPIC.action) {
                // The counter is incremented before it is read, so the first topic exposure
                // reports 1. The count lives in the companion and keeps growing across Builders.
                showTimes = ++topicShowTimes
            }
            if (action == EXPOSED_TRUTH.action) {
                showTimes = ++truthShowTimes
            }
            // 匹配评估页面上报停留时间
            if (action in EXPOSED_TOPIC.action..EXPOSED_MATCH_END.action) {
                // Actions 9 to 17 get stay_time in seconds since enterRoomTs, while
                // CLICK_MATCH_AGAIN (18) does not.
                stayTime = (SystemClock.elapsedRealtime() - enterRoomTs) / 1000
            }
            source?.let {
                map[SOURCE] = it.toString()
            }
            waitTime?.let {
                map[WAIT_TIME] = it.toString()
            }
            windowAction?.let {
                map[WINDOW_ACTION] = it.toString()
            }
            failureReason?.let {
                map[FAILURE_REASON] = it.toString()
            }
            dispatchId?.let {
                map[DISPATCH_ID] = it
            }
            toUid?.let {
                // The uid is sent as unsigned text, so -1 is reported as 4294967295.
                map[TO_UID] = Integer.toUnsignedString(it)
            }
            matchId?.let {
                map[MATCH_ID] = it.toString()
            }
            content?.let {
                map[CONTENT] = it
            }
            showTimes?.let {
                map[SHOW_TIMES] = it.toString()
            }
            stayTime?.let {
                map[STAY_TIME] = it.toString()
            }
            beenInvited?.let {
                map[BEEN_INVITED] = it.toString()
            }
            duringMatch?.let {
                map[DURING_MATCH] = it.toString()
            }
            clickType?.let {
                map[CLICK_TYPE] = it.toString()
            }
            result?.let {
                map[RESULT] = it.toString()
            }
            option?.let {
                map[OPTION] = it.toString()
            }
            isMine?.let {
                map[IS_MINE] = it.toString()
            }

            // All the constants report under the same event id, with the action key telling them
            // apart.
            StatisManager.InstanceHolder.INSTANCE.reportEvent(EVENT_ID, map)
        }

        /**
         * Same as send().
         */
        fun report() = send()
    }

    /** A Builder carrying only whether the reporter is logged in (is_mine). */
    fun Event(isMine: Int) = Builder(isMine = isMine)

    companion object {

        private const val TAG = "TorveViaStatReport"

        // One event id covers every action, and the key constants below name the map entries.
        private const val EVENT_ID = "0102077"
        private const val KEY_ACTION = "action"
        // 匹配流程 & 匹配页面 & 浮窗 & BANNER
        private const val SOURCE = "source"
        private const val WAIT_TIME = "wait_time"           // 等待时间
        private const val WINDOW_ACTION = "window_action"   // 未匹配到点击取消时的选择项
        private const val FAILURE_REASON = "failure_reason" // 匹配失败原因
        // 匹配结果
        private const val DISPATCH_ID = "dispatch_id"
        private const val MATCH_ID = "match_id"
        private const val TO_UID = "to_uid"
        // 匹配结果 -> 匹配反馈
        private const val CONTENT = "content"
        private const val SHOW_TIMES = "show_times"
        // 匹配结果 -> 匹配反馈
        private const val STAY_TIME = "stay_time"
        // 匹配反馈
        private const val BEEN_INVITED = "been_invited"
        private const val DURING_MATCH = "during_match"
        private const val QUIZ_ID = "quiz_id"
        private const val CLICK_TYPE = "click_type"
        private const val GENDER_INFO = "gender_info"
        private const val BANNER_ACTION = "banner_action"
        private const val RESULT = "result"
        private const val OPTION = "option"
        private const val IS_MINE = "is_mine"

        /**
         * 记录开始匹配时的时间戳
         */
        var matchStartTs = 0L

        /**
         * 记录进入聊天室的时间戳，用于统计停留时间
         */
        var enterRoomTs = 0L

        /**
         * 记录匹配来源
         */
        var matchSource: EMatchSource? = null

        /**
         * 记录曝光题目次数
         */
        var topicShowTimes = 0
        /**
         * 记录曝光诚实盒次数
         */
        var truthShowTimes = 0

        /**
         * 临时记录当前聊天房间信息，用于数据上报
         */
        var tempRoomStatus: AnonymousRoomStatus? = null

        // Joins the list with commas, for example ["a","b","c"] becomes "a,b,c". A null or empty
        // list returns null rather than an empty string.
        fun List<String>?.join(): String? {
            if (this.isNullOrEmpty()) {
                return null
            }

            val builder = StringBuilder()
            // Appends every element but the last with a trailing comma. The last element is then
            // added without one.
            for (index in 0 until lastIndex) {
                builder.append(this[index])
                builder.append(",")
            }

            if (lastIndex >= 0) {
                builder.append(last())
            }

            return builder.toString()
        }
    }
}
