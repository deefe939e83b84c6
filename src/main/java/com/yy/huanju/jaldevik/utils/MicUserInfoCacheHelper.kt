/*
 * Looks up contact info through ContactCache and remembers in fetchedUserIds which uids have
 * already requested remote data. The synchronous read, the callback fetch and the suspending
 * wrapper all share that set.
 */
package com.yy.huanju.jaldevik.utils

import app.avatarbox.loader.ContactCache
import app.logging.Logger
import com.yy.huanju.contacts.SimpleContactStruct
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 用户信息缓存helper，依赖[ContactCache]
 */
object MicUserInfoCacheHelper {

    private const val TAG = "MicUserInfoCacheHelper"

    /** 已请求远端用户数据的用户Id */
    private val fetchedUserIds = mutableSetOf<Int>()

    /**
     * 获取本地缓存用户信息，若无会异步从远端获取用户信息
     */
    @JvmStatic
    fun getCachedUserInfo(uid: Int): SimpleContactStruct? {
        // A uid of 0 returns null without reaching the cache or changing the set.
        if (uid == 0) {
            return null
        }
        // This is true only on the first call for a uid: the lookup runs before the add, so a
        // second call for the same uid yields false.
        val requestServerCache = !fetchedUserIds.contains(uid).also {
            if (!it) {
                fetchedUserIds.add(uid)
            }
        }
        return ContactCache.getInstance().getCachedUserInfo(uid, requestServerCache)
    }

    /**
     * 异步拉取用户信息
     */
    @JvmStatic
    fun fetchUserInfo(uid: Int, callback: (SimpleContactStruct?) -> Unit) {
        // Unlike getCachedUserInfo, this does not record the uid up front;
        // UserInfoCallback.onSuccess records it.
        ContactCache.getInstance()
            .fetchUserInfo(uid, 0, !fetchedUserIds.contains(uid), UserInfoCallback(uid, callback))
    }

    suspend fun getUserInfoSuspend(uid: Int): SimpleContactStruct? {
        // getCachedUserInfo has already recorded the uid, so the fetch after a cache miss passes
        // false.
        return getCachedUserInfo(uid) ?: suspendCoroutine { cont ->
            fetchUserInfo(uid) {
                cont.resume(it)
            }
        }
    }

    class UserInfoCallback(
        private val uid: Int,
        private val callback: (SimpleContactStruct?) -> Unit
    ) : ContactCache.SingleUserCallback {

        override fun onSuccess(contact: SimpleContactStruct) {
            fetchedUserIds.add(uid)
            callback(contact)
        }

        /**
         * A failure delivers null and leaves the uid unrecorded.
         */
        override fun onFailed(reason: Int) {
            callback(null)
            Logger.warn(TAG, "OnGetUserInfoFailed:$reason")
        }
    }
}
