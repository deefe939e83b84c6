package com.yy.huanju.pribezo.utils

import app.livestats.StatisManager

/**
 * Stat actions of the voice changer setting pages. Every entry reports event EVENT_ID with its
 * own "action" number; a null argument adds no key.
 */
enum class PribeZoStatReport(val action: Int) {
    SETTING_ACTION_1(1),
    SETTING_ACTION_2(2),
    SETTING_ACTION_3(3),
    SETTING_ACTION_4(4),
    SETTING_ACTION_5(5),
    SETTING_ACTION_6(6),
    SETTING_ACTION_7(7),
    SETTING_ACTION_8(8),
    SETTING_ACTION_9(9),
    SETTING_ACTION_10(10),
    SETTING_ACTION_11(11),
    SETTING_ACTION_12(12),
    SETTING_ACTION_13(13),
    SETTING_ACTION_14(14),
    SETTING_ACTION_15(15);

    /** duration is in milliseconds; configType names the page or button the action came from. */
    inner class Params(
        val duration: Long? = null,
        val timbreId: Long? = null,
        val timbreName: String? = null,
        val configType: String? = null,
        val lockStatus: String? = null,
        val saveStatus: String? = null,
        val playOperateType: String? = null,
        val voiceId: Long? = null,
        val ixriLioId: Long? = null,
        val resultDelay: Int? = null
    ) {
        fun report() {
            val map = LinkedHashMap<String, String>()
            map[KEY_ACTION] = action.toString()
            duration?.let { map["duration"] = it.toString() }
            timbreId?.let { map["timbre_id"] = it.toString() }
            timbreName?.let { map["timbre_name"] = it }
            configType?.let { map["config_type"] = it }
            lockStatus?.let { map["lock_status"] = it }
            saveStatus?.let { map["save_status"] = it }
            playOperateType?.let { map["play_operate_type"] = it }
            voiceId?.let { map["voice_id"] = it.toString() }
            ixriLioId?.let { map["package_id"] = it.toString() }
            resultDelay?.let { map["delay"] = it.toString() }
            StatisManager.InstanceHolder.INSTANCE.reportEvent(EVENT_ID, map)
        }
    }

    companion object {
        private const val EVENT_ID = "0108013"
        private const val KEY_ACTION = "action"
    }
}
