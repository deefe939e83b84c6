package com.yy.huanju.solritix.report

import app.livestats.StatisManager

/**
 * Technical stat actions of the solritix group (join results, task upgrades). Every entry reports
 * event EVENT_ID with its own "action" number; a null argument adds no key.
 */
enum class SolriTixStatTechReport(val action: Int) {
    ACTION_JOIN_RESULT(1),
    ACTION_TASK_UPGRADE(2);

    inner class StatEvent(
        val uid: Int? = null,
        val groupId: Long? = null,
        val roomId: Long? = null,
        val type: Int? = null,
        val aActionEntrance: Int? = null,
        val isInRoom: Boolean? = null,
        val extraInfo: String? = null
    ) {
        fun report() {
            val map = LinkedHashMap<String, String>()
            map["action"] = action.toString()
            uid?.let { map["uid"] = it.toString() }
            groupId?.let { map["group_id"] = it.toString() }
            roomId?.let { map["roomid"] = it.toString() }
            type?.let { map["type"] = it.toString() }
            aActionEntrance?.let { map["a_action_entrance"] = it.toString() }
            isInRoom?.let { map["is_in_room"] = if (it) "1" else "0" }
            extraInfo?.let { map["extra_info"] = it }
            StatisManager.InstanceHolder.INSTANCE.reportEvent(EVENT_ID, map)
        }
    }

    companion object {
        private const val EVENT_ID = "0108014"
    }
}
