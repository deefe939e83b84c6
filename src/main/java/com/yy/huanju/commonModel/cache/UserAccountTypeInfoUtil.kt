/*
 * Resolves account type info through a 2000-entry LRU cache keyed by unsigned long uid, fetching
 * misses and entries older than ten minutes with UidTypeProtoHelper.fetchUidTypeInfos. Fetched
 * entries, plus empty infos for uids the fetch did not return, are written back to the cache, and
 * the current user's entry also updates myAccountTypeInfo. The Int-uid and callback entry points
 * convert uids and run the suspend lookup in appScope on the UI2 dispatcher.
 */
package com.yy.huanju.commonModel.cache

import com.yy.huanju.commonModel.cache.UidTypeProtoHelper as AppUtils
import app.message.ipc.MessageIpcUtils
import app.callbacks.RennoRexUtils
import app.logging.Logger
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo
import kotlinx.coroutines.launch
import androidx.collection.LruCache
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

object UserAccountTypeInfoUtil {
    //缓存
    var myAccountTypeInfo: UserAccountTypeInfo? = null
    private const val accountTypeCacheMaxSize = 2000
    private const val timeoutMillis = (60 * 10).toLong() * 1000 //10分钟
    @JvmField
    val accountTypeCache = LruCache<Long, UserAccountTypeInfo>(accountTypeCacheMaxSize)

    suspend fun getBatchUserAccountTypeInfoByUids(uidList: List<Int>): Map<Long, UserAccountTypeInfo> {
        return getBatchUserAccountTypeInfo(
            AppUtils.toLongUids(uidList)
        )
    }

    suspend fun getUserAccountTypeInfo(uid: Long): UserAccountTypeInfo? {
        return getBatchUserAccountTypeInfo(listOf(uid))[uid]
    }
    suspend fun getBatchUserAccountTypeInfo(
        uidList: List<Long>
    ): Map<Long, UserAccountTypeInfo> {
        val infoMap = mutableMapOf<Long, UserAccountTypeInfo?>()
        // 过期或未命中缓存的uid, 重新拉取最新的
        val noCacheUidList = mutableListOf<Long>()
        uidList.forEach {
            val cacheValue = accountTypeCache.get(it)
            // Example: an entry pulled 600001 ms ago is refetched, while one pulled exactly 600000
            // ms ago is still used.
            if (cacheValue == null || System.currentTimeMillis() - cacheValue.pulledTimestamp > timeoutMillis) {
                noCacheUidList.add(it)
            } else {
                infoMap[it] = cacheValue
            }
        }
        if (noCacheUidList.isEmpty()) {
            Logger.i(
                "UserAccountTypeInfoUtil",
                "noCacheUidList is empty, infoMap size is ${infoMap.size}"
            )
            // The cast holds because only non-null cache hits have been put into infoMap so far.
            return infoMap as MutableMap<Long, UserAccountTypeInfo>
        }
        val uidTypeInfoMap = AppUtils.fetchUidTypeInfos(noCacheUidList)
        if (uidTypeInfoMap == null) {
            Logger.i(
                "UserAccountTypeInfoUtil",
                "uidTypeInfoMap is null, infoMap size is ${infoMap.size}"
            )
            // When the fetch yields null, stale or missing uids are left out of the result and
            // nothing is cached for them.
            return infoMap as MutableMap<Long, UserAccountTypeInfo>
        }

        val myUidNew = MessageIpcUtils.toUnsignedLong(RennoRexUtils.getMyUid())
        // myAccountTypeInfo is cleared only when the current uid was requested and the fetch did
        // not return it.
        uidTypeInfoMap[myUidNew]?.let {
            myAccountTypeInfo = AppUtils.toAccountTypeInfo(it)
        }?:kotlin.run {
            if(noCacheUidList.contains(MessageIpcUtils.toUnsignedLong(RennoRexUtils.getMyUid())))
            myAccountTypeInfo = null
        }

        // 加入缓存, 加入返回结果
        uidTypeInfoMap.forEach { entry ->
            val info = AppUtils.toAccountTypeInfo(entry.value)
            infoMap[entry.key] = info
            accountTypeCache.put(entry.key, info)
            noCacheUidList.removeAll { it == entry.key }
        }
        // 缓存中各个类型都找不到此uid，则返回空数据
        noCacheUidList.forEach {
            UserAccountTypeInfo().apply {
                infoMap[it] = this
                accountTypeCache.put(it, this)
            }
        }
        Logger.i(
            "UserAccountTypeInfoUtil",
            "infoMap size is ${infoMap.size}"
        )
        return infoMap as MutableMap<Long, UserAccountTypeInfo>
    }

    fun requestBatchUserAccountTypeInfo(
        uidList: List<Int>,
        callBack: ((Map<Long, UserAccountTypeInfo>) -> Unit)?
    ) {
        appScope.launch(AppDispatchers.UI2) {
            val infoMap = getBatchUserAccountTypeInfoByUids(uidList)
            callBack?.invoke(infoMap)
        }
    }


}

typealias  BatchUserAccountTypeInfoCallback = (Map<Long, UserAccountTypeInfo>) -> Unit
