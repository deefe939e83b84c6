/*
 * Keeps monitor counters as one JSON object in a preference store, and reports and resets them
 * when the stored day is no longer today. A caller reads the object with fetchJSON, changes
 * counts, then writes it back with saveJSON, which stamps updated_ts. On a new day, fetchJSON adds
 * the cache count and the DB flag, passes the data to onReport as flat strings, clears the store
 * and returns a fresh object. fetchJSON and onSuccess lock the instance, and onSuccess holds that
 * lock across its fetch and save.
 */
package sg.bigo.sdk.stat.monitor

import android.content.Context
import k0.a.x.h.cache.PrefStore
import app.stat.core.log.LogHelper
import k0.a.x.h.util.DateUtils2
import org.json.JSONObject
import sg.bigo.sdk.stat.config.Config
import sg.bigo.sdk.stat.event.common.JsonToMapErrorMessage

abstract class Monitor(
    context: Context,
    val config: Config,
    val onReport: (Map<String, String>) -> Unit
) {

    /**
     * Created on first use, so the store is opened only when the monitor is first read or written.
     */
    val mPreference: Lazy<PrefStore> =
        lazy { PrefStore(context, config, "stat_monitor") }

    /**
     * Set from outside; while it is null, the reported cache_count is -1.
     */
    var cacheCountProvider: (() -> Int)? = null

    @Synchronized
    fun fetchJSON(): JSONObject {
        val savedJson = getPreference().getValue("data")
        var json = runCatching { JSONObject(savedJson) }.getOrElse { JSONObject() }
        val updatedTs = json.optLong("updated_ts")
        // updated_ts is written only by saveJSON, so this compares the day of the last save with
        // today.
        if (DateUtils2.isSameDay(updatedTs).not()) {
            val cacheCount = cacheCountProvider?.invoke() ?: -1
            json.put("cache_count", cacheCount)
            json.put("db_cache_enabled", config.dbCacheEnabled.toString())
            val reportJson = json
            LogHelper.debug { "Last Send monitor time($updatedTs) is not today, Send monitor data: $reportJson" }
            val jsonString = reportJson.toString()
            // Flatten the JSON into string values; unparsable data is reported as an empty map
            val reportMap: Map<String, String>? = try {
                val result = HashMap<String, String>()
                val jo = JSONObject(jsonString)
                val keys = jo.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Every value is stored as its string form, e.g. cache_count -1 becomes "-1".
                    result[key] = jo.optString(key, "NULL")
                }
                result
            } catch (e: Exception) {
                LogHelper.warn(JsonToMapErrorMessage(e, jsonString))
                null
            }
            // A failed conversion still calls onReport, with an empty map, and the stored data is
            // cleared either way.
            onReport.invoke(reportMap ?: emptyMap())
            getPreference().putValue("data", "")
            // The fresh object keeps only started_ts and drops the old counters; it reaches the
            // store only when the caller calls saveJSON.
            json = JSONObject().put("started_ts", System.currentTimeMillis())
        } else if (json.optLong("started_ts") == 0L) {
            json.put("started_ts", System.currentTimeMillis())
        }
        return json
    }

    fun saveJSON(json: JSONObject) {
        // This stamp is what fetchJSON compares with today.
        json.put("updated_ts", System.currentTimeMillis())
        getPreference().putValue("data", json.toString())
    }

    fun getPreference(): PrefStore = mPreference.value

    /** Counts a cache operation that went through, beside the errors the monitor counts. */
    @Synchronized
    fun onSuccess() {
        val json = fetchJSON()
        // optInt gives 0 when success is absent, so the first success stores 1.
        json.put("success", json.optInt("success") + 1)
        saveJSON(json)
    }
}
