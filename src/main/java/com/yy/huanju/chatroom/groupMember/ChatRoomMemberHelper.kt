/*
 * Fills GroupMemberStruct entries in place with account-type, level and noble info, querying at
 * most 100 uids per batch request. Level and noble info are first looked up in two process-wide
 * maps keyed by uid; only the misses are fetched, and their results are applied by
 * LevelInfoApplier and NobleInfoApplier, which receive the caller's callback. Account-type info is
 * always fetched on a background coroutine, and the callback is then invoked on the UI dispatcher.
 * clear() empties both maps.
 */
package com.yy.huanju.chatroom.groupMember

import app.message.ipc.MessageIpcUtils
import app.chatroom.gift.GroupMemberStruct
import app.chatroom.groupmember.callbacks.LevelInfoApplier
import app.chatroom.groupmember.callbacks.NobleInfoApplier
import app.logging.Logger
import com.yy.huanju.commonModel.cache.BatchUserLevelUtil
import com.yy.huanju.commonModel.cache.UserAccountTypeInfoUtil
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil
import com.yy.huanju.noble.impl.UserNobleEntity
import com.yy.sdk.protocol.userinfo.UserLevelInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

object ChatRoomMemberHelper {

    /**
     * Public mutable map keyed by uid; this object reads it and empties it in clear(), but never
     * adds entries itself.
     */
    @JvmField
    val levelInfoCache: MutableMap<Int, UserLevelInfo> = mutableMapOf()

    @JvmField
    val nobleInfoCache: MutableMap<Int, UserNobleEntity> = mutableMapOf()

    @JvmStatic
    fun clear() {
        levelInfoCache.clear()
        nobleInfoCache.clear()
    }

    fun combineUserAccountTypeInfo(
        memberList: List<GroupMemberStruct>,
        callback: (() -> Unit)
    ) {
        appScope.launch(AppDispatchers.Background) {
            // For example, 250 members give three lookups of 100, 100 and 50 uids. Each chunk's
            // result is applied by scanning the whole memberList.
            memberList.map { it.uid }.chunked(100).forEach { uid ->
                val accountTypeMap = UserAccountTypeInfoUtil.getBatchUserAccountTypeInfoByUids(uid)
                for (member in memberList) {
                    // Keys are looked up by the member uid passed through
                    // MessageIpcUtils.toUnsignedLong, and members without an entry keep their
                    // previous value.
                    val accountTypeInfo = accountTypeMap[MessageIpcUtils.toUnsignedLong(member.uid)]
                    if (accountTypeInfo != null) {
                        member.accountTypeInfo = accountTypeInfo
                    }
                }
            }
            // Runs once after all chunks have been processed, on the UI dispatcher.
            withContext(AppDispatchers.UI) {
                callback()
            }
        }
    }

    /**
     * The cache pass is synchronous on the calling thread. This method calls callback itself only
     * when every member is a cache hit; otherwise it hands callback to each applier created below.
     */
    fun mergeUserLevelAndNobleInfo(
        memberList: List<GroupMemberStruct>,
        callback: (() -> Unit)
    ) {
        val levelNotHitIds = mutableListOf<Int>()
        memberList.forEach {
            val levelInfo = levelInfoCache[it.uid]
            if (levelInfo != null) {
                it.levelInfo = levelInfo
            } else {
                levelNotHitIds.add(it.uid)
            }
        }
        val nobelNotHitIds = mutableListOf<Int>()
        memberList.forEach {
            val nobleInfo = nobleInfoCache[it.uid]
            if (nobleInfo != null) {
                it.nobleInfo = nobleInfo
            } else {
                nobelNotHitIds.add(it.uid)
            }
        }
        // An empty memberList leaves both miss lists empty, so callback runs immediately.
        if (levelNotHitIds.isEmpty() && nobelNotHitIds.isEmpty()) {
            callback()
        } else {
            // Reaching 100 misses is only logged, and the fetches still proceed.
            if (levelNotHitIds.size >= 100) {
                Logger.error(
                    "ChatRoomMemberHelper",
                    "there are ${levelNotHitIds.size} level info not hit in cache!"
                )
            }
            if (nobelNotHitIds.size >= 100) {
                Logger.error(
                    "ChatRoomMemberHelper",
                    "there are ${nobelNotHitIds.size} noble info not hit in cache!"
                )
            }
            // For example, 230 misses produce three fetchBatch calls, each with its own applier
            // holding that chunk's uids and the full memberList.
            levelNotHitIds.chunked(100).forEach { uids ->
                BatchUserLevelUtil.getInstance()
                    .fetchBatch(
                        uids.toIntArray(),
                        LevelInfoApplier(uids, callback, memberList)
                    )
            }
            nobelNotHitIds.chunked(100).forEach { uids ->
                BatchUserNobleLevelUtil.getInstance()
                    .fetchBatch(uids.toIntArray(), NobleInfoApplier(uids, callback, memberList))
            }
        }
    }
}
