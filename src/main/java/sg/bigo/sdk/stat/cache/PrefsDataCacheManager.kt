/*
 * Keeps DataCache records in a SharedPreferences file per app key and process. Each record is
 * stored under its uniqueId as a Base64 string of its Parcel bytes. Writes marshall a cache into a
 * Parcel, encode it and commit the editor. Reads load every entry, decode it and rebuild it
 * through DataCache.CREATOR, then filter by state: state 1 marks a cache being sent. An in-memory
 * map tracks adds minus deletes for each uniqueId, floored at zero.
 */
package sg.bigo.sdk.stat.cache

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import app.AppUtils as SharedPrefsUtils
import java.util.concurrent.ConcurrentHashMap
import app.stat.core.log.LogHelper
import app.stat.trace.SendTraceMonitor
import sg.bigo.sdk.stat.config.Config

internal class PrefsDataCacheManager(context: Context, config: Config, private val monitor: SendTraceMonitor) {

    /**
     * The file name combines appKey and processSuffix, so each app key and process keeps separate
     * records.
     */
    val mPrefs: SharedPreferences = SharedPrefsUtils.getSharedPreferences(
        context, "stat_cache_${config.appKey}_${config.processSuffix}", Context.MODE_PRIVATE
    )

    val uniqueIdCounts = ConcurrentHashMap<String, Int>()

    /**
     * Results follow the iteration order of mPrefs.all and are not sorted. Example: priority 2 and
     * count 3 return at most three non-sending caches whose priority is 2 or more.
     */
    fun getAllByPriority(priority: Int, count: Int): List<DataCache> {
        return try {
            // Every entry is decoded on each call; a value that is not a String or fails to
            // parse is skipped.
            val caches = mPrefs.all.mapNotNull {
                try {
                    // A non-String value throws ClassCastException here and is skipped as a bad
                    // entry.
                    val bytes = Base64.decode(it.value as String, Base64.DEFAULT)
                    val parcel = unmarshall(bytes)
                    try {
                        DataCache.CREATOR.createFromParcel(parcel)
                    } finally {
                        // Recycled even when createFromParcel throws, so the pooled Parcel is
                        // always returned.
                        parcel.recycle()
                    }
                } catch (e: Exception) {
                    LogHelper.warn { "PrefsDataCache skip bad cache: $e" }
                    null
                }
            }
            // state 1: sending
            caches
                .filter { it.state != 1 && it.priority >= priority }
                .take(count)
        } catch (e: Exception) {
            LogHelper.warn { "PrefsDataCache getAll priority caches error: $e" }
            emptyList()
        }
    }

    fun getSendingList(): List<DataCache> {
        return try {
            val caches = mPrefs.all.mapNotNull {
                try {
                    val bytes = Base64.decode(it.value as String, Base64.DEFAULT)
                    val parcel = unmarshall(bytes)
                    try {
                        DataCache.CREATOR.createFromParcel(parcel)
                    } finally {
                        parcel.recycle()
                    }
                } catch (e: Exception) {
                    LogHelper.warn { "PrefsDataCache skip bad cache: $e" }
                    null
                }
            }
            // Only state 1 caches are returned; bad entries are skipped as in getAllByPriority.
            caches.filter { it.state == 1 }
        } catch (e: Exception) {
            LogHelper.warn { "PrefsDataCache getSending list error: $e" }
            emptyList()
        }
    }

    /**
     * All caches go into one editor, and the commit result becomes the return value. A uniqueId
     * already stored is overwritten but still has its count raised. The finally block commits
     * again, so entries put before an error are saved.
     */
    fun add(list: List<DataCache>): Boolean {
        val editor = mPrefs.edit()
        return try {
            for (cache in list) {
                val bytes = marshall(cache)
                editor.putString(cache.uniqueId(), Base64.encodeToString(bytes, Base64.DEFAULT))
                increaseCount(cache)
            }
            LogHelper.warn { "PrefsDataCache add $list" }
            editor.commit()
        } catch (e: Throwable) {
            LogHelper.warn(AddErrorLog(list, e))
            false
        } finally {
            editor.commit()
        }
    }

    /**
     * The removal is committed in finally, even if decreaseCount throws.
     */
    fun delete(cache: DataCache) {
        val editor = mPrefs.edit()
        try {
            val key = cache.uniqueId()
            editor.remove(key)
            decreaseCount(cache)
        } catch (e: Exception) {
            LogHelper.warn(DeleteLog(cache, e))
        } finally {
            editor.commit()
        }
    }

    /**
     * Counts every stored key, including entries that would fail to decode.
     */
    fun getAllCount(): Int {
        return try {
            mPrefs.all.size
        } catch (e: Exception) {
            LogHelper.warn { "PrefsDataCache getAllCount error: $e" }
            0
        }
    }

    /**
     * Writes under the same uniqueId key and so replaces the stored entry; uniqueIdCounts is not
     * touched.
     */
    fun update(cache: DataCache) {
        val editor = mPrefs.edit()
        try {
            val bytes = marshall(cache)
            editor.putString(cache.uniqueId(), Base64.encodeToString(bytes, Base64.DEFAULT))

            LogHelper.warn { "PrefsDataCache update $cache" }
        } catch (e: Throwable) {
            LogHelper.warn(UpdateErrorLog(cache, e))
        } finally {
            editor.commit()
        }
    }

    /**
     * The bytes are taken before recycle returns the Parcel to the pool, so the caller keeps a
     * usable array.
     */
    fun marshall(parcelable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        parcel.setDataPosition(0)
        parcelable.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes
    }

    /**
     * The caller owns the returned Parcel and must recycle it. The position is reset to 0 so
     * reading starts at the first field.
     */
    fun unmarshall(bytes: ByteArray): Parcel {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        return parcel
    }

    private fun increaseCount(cache: DataCache) {
        val uniqueId = cache.uniqueId()
        val count = uniqueIdCounts[uniqueId] ?: 0
        uniqueIdCounts[uniqueId] = count + 1
    }

    /**
     * Example: a count of 1 drops to 0 and the key is removed; a missing key stays absent instead
     * of going negative.
     */
    private fun decreaseCount(cache: DataCache) {
        val uniqueId = cache.uniqueId()
        var count = uniqueIdCounts[uniqueId] ?: 0
        count = (count - 1).coerceAtLeast(0)
        if (count <= 0) {
            uniqueIdCounts.remove(uniqueId)
        } else {
            uniqueIdCounts[uniqueId] = count
        }
    }

    private class AddErrorLog(
        private val list: List<DataCache>,
        private val e: Throwable
    ) : () -> String {

        override fun invoke(): String {
            return "PrefsDataCache add $list error: $e"
        }
    }

    private class DeleteLog(
        private val cache: DataCache,
        private val e: Exception
    ) : () -> String {

        override fun invoke(): String {
            return "PrefsDataCache delete $cache error: $e"
        }
    }

    private class UpdateErrorLog(
        private val cache: DataCache,
        private val e: Throwable
    ) : () -> String {
        override fun invoke(): String {
            return "PrefsDataCache update $cache error: $e"
        }
    }
}
