package com.yy.huanju.solritix.report

import app.livestats.StatisManager

/**
 * Stat actions of the solritix group. Every entry reports event EVENT_ID with its own "action"
 * number; a null argument adds no key.
 */
enum class SolriTixStatReport(val action: Int) {
    ACTION_GUIDE_EXPOSURE(1),
    ACTION_GUIDE_JOIN_CLICK(2),
    ACTION_JOIN_DIALOG_EXPOSURE(3),
    ACTION_JOIN_DIALOG_CLICK_JOIN(4),
    ACTION_INVITE_DIALOG_CLICK(5),
    ACTION_MY_GUARD_GROUP_EXPOSURE(6),
    ACTION_DETAIL_EXPOSURE(7),
    ACTION_CLICK_AUTO_RENEWAL(8),
    ACTION_AUTO_RENEWAL_DIALOG_EXPOSURE(9),
    ACTION_AUTO_RENEWAL_DIALOG_CLICK(10),
    ACTION_CHECK_RULE_OR_EXIT_CLICK(11),
    ACTION_ROOM_TOP_LABEL_EXPOSURE(12),
    ACTION_ROOM_TOP_LABEL_CLICK(13),
    ACTION_ROOM_TASK_EXPOSURE(14),
    ACTION_21(21),
    ACTION_22(22),
    ACTION_23(23),
    ACTION_24(24),
    ACTION_27(27);

    inner class StatEvent @JvmOverloads constructor(
        val groupId: Long? = null,
        val roomId: Long? = null,
        val type: Int? = null,
        val source: Int? = null,
        val clickType: Int? = null,
        val joinStatus: Int? = null,
        val rank: Int? = null,
        val uid: Long? = null
    ) {
        fun report() {
            val map = LinkedHashMap<String, String>()
            map[KEY_ACTION] = action.toString()
            groupId?.let { map["group_id"] = it.toString() }
            roomId?.let { map["roomid"] = it.toString() }
            type?.let { map["type"] = it.toString() }
            source?.let { map["source"] = it.toString() }
            clickType?.let { map["click_type"] = it.toString() }
            joinStatus?.let { map["join_status"] = it.toString() }
            rank?.let { map["rank"] = it.toString() }
            uid?.let { map["uid"] = it.toString() }
            StatisManager.InstanceHolder.INSTANCE.reportEvent(EVENT_ID, map)
        }
    }

    companion object {
        private const val EVENT_ID = "0108012"
        private const val KEY_ACTION = "action"
    }
}
