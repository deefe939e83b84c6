/*
 * Caches contact info in a SparseArray keyed by int uid, filled only when fetchMyUserInfo gets a
 * result from ContactCache. getHeadiconUrl reads the cache directly, while getHeadStsFromCache
 * first starts a fetch. The setters patch an existing entry and do nothing when none is cached.
 */
package com.yy.huanju.commonModel.cache

import android.util.SparseArray
import app.avatarbox.loader.ContactCache
import app.config.uidcache.ConfigUidCache
import app.logging.Logger
import com.yy.huanju.contacts.SimpleContactStruct

object MyUserInfoUtil {
     private val userInfoCache = SparseArray<SimpleContactStruct>()

    @JvmField val instance: MyUserInfoUtil = this

    fun fetchMyUserInfo(callback: (SimpleContactStruct) -> Unit) {
        val cache =
            userInfoCache.get(ConfigUidCache.getInstance().uid)
        // Example: an entry with headSts "1" pulled 12000 ms ago is fetched again; pulled 5000 ms
        // ago, it is reused.
        if (cache != null && (cache.headSts != "1" || System.currentTimeMillis() - cache.pulledTimestamp < 10000)) {
            // headSts 不为 "1" 或缓存未过10s，直接使用缓存
            callback(cache)
        } else {
            val uid = ConfigUidCache.getInstance().uid
            // 否则重新拉取
            Logger.i("MyUserInfoUtil", "send get my user info here")
            ContactCache.getInstance().fetchUserInfo(
                uid,
                1,
                true,
                object : ContactCache.SingleUserCallback {
                    override fun onSuccess(simpleContactStruct: SimpleContactStruct?) {
                        // A null result, like onFailed, ends without calling callback, so a caller
                        // may never hear back.
                        simpleContactStruct?.let {
                            it.pulledTimestamp = System.currentTimeMillis()
                            userInfoCache.put(ConfigUidCache.getInstance().uid, it)
                            callback(it)
                        }
                    }

                    override fun onFailed(errorCode: Int) {
                    }
                })
        }
    }

    fun setStrongPoint(newTag: String) {
        userInfoCache.get(ConfigUidCache.getInstance().uid)?.strongPoint = newTag
    }

    fun getHeadStsFromCache(): String? {
        // The fetch callback may run later, so this can return the value from before the fetch, or
        // null when nothing is cached yet.
        fetchMyUserInfo {}
        return userInfoCache.get(ConfigUidCache.getInstance().uid)?.headSts
    }

    @JvmStatic
    fun getHeadSts(): String? = getHeadStsFromCache()

    /**
     * Renaming the Java getter keeps it from clashing with the static getHeadiconUrl method.
     */
    @get:JvmName("headiconUrlValue")
    val headiconUrl: String?
        get() = getHeadiconUrl()

    @JvmStatic
    fun getHeadiconUrl(): String? = userInfoCache.get(ConfigUidCache.getInstance().uid)?.headiconUrl

    /** Drops the cached user info, so the next fetch asks the server again. */
    fun clearCache() {
        userInfoCache.clear()
    }

    /** Writes uid's avatar review status into its cached entry, when one is cached. */
    fun setHeadiconSts(uid: Int, headSts: String?) {
        userInfoCache.get(uid)?.headSts = headSts
    }

    /** Writes uid's avatar url into its cached entry, when one is cached. */
    fun setHeadIconUrl(uid: Int, headiconUrl: String?) {
        userInfoCache.get(uid)?.headiconUrl = headiconUrl
    }
}
