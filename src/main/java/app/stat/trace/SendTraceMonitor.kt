/*
 * Keeps per-send timing records in sendTraceMap, keyed by DataCache id, and folds each finished
 * one into a JSON summary read with fetchJSON and written back with saveJSON. endTrace stamps the
 * end time and status, records the item and removes it. The summary nests counters first under
 * sender and then under pack type. reportError keeps a separate count of thrown errors under
 * "error". The recording methods are synchronized, so each read-modify-write of the JSON runs
 * alone on an instance.
 */
package app.stat.trace

import android.content.Context
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import sg.bigo.sdk.stat.cache.DataCache
import sg.bigo.sdk.stat.config.Config
import sg.bigo.sdk.stat.monitor.Monitor

class SendTraceMonitor(context: Context, config: Config, onReport: (Map<String, String>) -> Unit) : Monitor(context, config, onReport) {
    data class SendItem(val id: Int, val data: DataCache, var startTime: Long, var endTime: Long, var status: String, var errMsg: String)
    val sendTraceMap = ConcurrentHashMap<Int, SendItem>()

    @Synchronized
    fun recordTrace(item: SendItem) {
        var data = fetchJSON()
        var sendObj = data.optJSONObject(item.data.sender) ?: JSONObject()
        var packObj = sendObj.optJSONObject(item.data.packType) ?: JSONObject()
        /**
         * Statuses other than SUCCESS and FAILED still update the cost, total and event id counts
         * below.
         */
        if (item.status == "SUCCESS") {
            countByPriority(packObj, item.data.priority, true)
        } else if (item.status == "FAILED") {
            countByPriority(packObj, item.data.priority, false)
            var errorMap = packObj.optJSONObject("error_map") ?: JSONObject()
            // The error text is URL-encoded before use as a JSON key, and identical messages share
            // one counter.
            var k = URLEncoder.encode(item.errMsg, "UTF-8")
            errorMap.put(k, errorMap.optInt(k) + 1)
            packObj.put("error_map", errorMap)
        }
        var totalCount = packObj.optInt("total")
        /**
         * Recovers the running sum from the stored average: total 3 and avg_cost 100 with a new
         * cost of 220 gives (300 + 220) / 4 = 130, and integer division truncates any remainder.
         */
        var totalCost = packObj.optInt("avg_cost") * totalCount
        packObj.put("avg_cost", (totalCost + (item.endTime - item.startTime)) / (totalCount + 1))
        packObj.put("total", packObj.optInt("total") + 1)
        var eventIds = item.data.eventIds.split(",").filter { it.isNotEmpty() }.map { it.trim() }
        if (eventIds.isNotEmpty()) {
            var eventIdMap = packObj.optJSONObject("event_id_map") ?: JSONObject()
            eventIds.forEach { eventIdMap.put(it, eventIdMap.optInt(it) + 1) }
            packObj.put("event_id_map", eventIdMap)
        }
        sendObj.put(item.data.packType, packObj)
        data.put(item.data.sender, sendObj)
        saveJSON(data)
    }

    fun countByPriority(obj: JSONObject, priority: Int, success: Boolean) {
        // Buckets are 100 and above for max, 50 to 99 for norm and 0 to 49 for min; a negative
        // priority such as -5 gets its own key "p_-5" with no success flag.
        val k = when (priority) {
            in 100..Int.MAX_VALUE -> if (success) "max_p_s" else "max_p_f"
            in 50 until 100 -> if (success) "norm_p_s" else "norm_p_f"
            in 0 until 50 -> if (success) "min_p_s" else "min_p_f"
            else -> "p_$priority"
        }
        obj.put(k, obj.optInt(k) + 1)
    }

    @Synchronized
    fun reportError(th: Throwable) {
        val data = fetchJSON()
        var errorMap = data.optJSONObject("error") ?: JSONObject()
        // The text is cut to 128 characters before encoding, so the encoded key can be longer than
        // that.
        val k = URLEncoder.encode("${th.javaClass.simpleName}:${th.message}:${th.cause}".take(128), "UTF-8")
        errorMap.put(k, errorMap.optInt(k) + 1)
        data.put("error", errorMap)
        saveJSON(data)
    }

    @Synchronized
    fun endTrace(data: DataCache, status: String, msg: String): Long {
        // Returns -1 when no trace is held for this id, as on a second call for the same id;
        // otherwise it returns the elapsed milliseconds.
        var item = sendTraceMap[data.id] ?: return -1L
        item.endTime = System.currentTimeMillis()
        item.status = status
        item.errMsg = msg
        recordTrace(item)
        sendTraceMap.remove(data.id)
        return item.endTime - item.startTime
    }
}
