package com.yy.huanju

import app.livestats.StatisManager

/**
 * Stat actions of the room VIP card (notice, entry effects page, custom medal dialog). Every entry
 * reports event EVENT_ID with its own "action" number; a null argument adds no key.
 */
enum class VipCardStatReport(val action: Int) {
    VIP_CARD_VIP_CARD_NOTICE_SHOW(1),
    VIP_CARD_VIP_CARD_NOTICE_CLICK(2),
    VIP_CARD_ENTER_PAGE_CLICK_USE(3),
    VIP_CARD_CUSTOM_DIALOG_SHOW(4),
    VIP_CARD_CUSTOM_DIALOG_EDIT_CLICK(5);

    inner class StatParams(
        val roomId: Long? = null,
        val tagId: Long? = null,
        val tagName: String? = null,
        val useStatus: Int? = null,
        val effectId: Int? = null,
        val type: Int? = null,
        val customEntrySource: Int? = null,
        val from: Int? = null
    ) {
        fun report() {
            val map = LinkedHashMap<String, String>()
            map["action"] = action.toString()
            roomId?.let { map["roomid"] = it.toString() }
            tagId?.let { map["tag_id"] = it.toString() }
            tagName?.let { map["tag_name"] = it }
            useStatus?.let { map["use_status"] = it.toString() }
            effectId?.let { map["effect_id"] = it.toString() }
            type?.let { map["type"] = it.toString() }
            customEntrySource?.let { map["custom_entry_source"] = it.toString() }
            from?.let { map["from"] = it.toString() }
            StatisManager.InstanceHolder.INSTANCE.reportEvent(EVENT_ID, map)
        }
    }

    companion object {
        private const val EVENT_ID = "0108015"
    }
}
