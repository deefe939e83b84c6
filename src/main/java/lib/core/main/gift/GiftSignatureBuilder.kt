package lib.core.main.gift

import app.livestats.StatisManager

/**
 * Stat of the Cocos 3D gift view: load start (action 1), load done (2) and load failed (3) with
 * load_cost, and play done (4) with frame_rate. The keys put before an action (gid, cocos_ver,
 * scene) go with every report of this builder.
 */
class GiftSignatureBuilder(params: Map<String, String>?) {
    var startTime: Long = 0L

    private val params = HashMap<String, String>().apply { params?.let { putAll(it) } }

    fun setAction(action: String) {
        params["action"] = action
    }

    fun put(key: String, value: String) {
        params[key] = value
    }

    /** Puts the outcome of the reported action into [stat] as result "1" (success) or "0". */
    fun setResult(stat: GiftSignatureBuilder, success: Boolean) {
        stat.put("result", if (success) "1" else "0")
    }

    fun report() {
        StatisManager.InstanceHolder.INSTANCE.reportEvent(EVENT_ID, HashMap(params))
    }

    companion object {
        private const val EVENT_ID = "0108016"
    }
}
