/*
 * Keeps avatar frame entries in a cache keyed by avatar id, with a three-hour expiry set at
 * construction. Updates pushed through the status listener go straight into the cache with the
 * time they carry. Both remote fetch paths first send an AvatarQueries request and then raise
 * UnsupportedOperationException. The batch path skips the request when it is given a null id
 * array.
 */
package com.yy.huanju.syvinex.avatar.model

import app.avatarbox.listener.AvatarStatusListener
import app.avatarbox.loader.AvatarCache
import app.logging.Logger
import q.y.a.sparse.KeyedSparseArray
import app.sdk.proto.avatar.request.AvatarQueries
import com.yy.sdk.module.avatarbox.MallAvatarFrameST

class AvatarInfoUtil : AvatarCache<MallAvatarFrameST>(), AvatarStatusListener {

    init {
        // 3 * 60 gives 180 minutes, so an entry expires after three hours.
        setExpireMinutes(3 * 60)
    }

    override fun onAvatarUpdated(avatarId: Int, avatarInfo: MallAvatarFrameST, time: Long) {
        // Stores the entry together with the time supplied by the update instead of inserting it
        // plainly.
        putWithTime(avatarId, avatarInfo, time)
    }

    override fun fetchRemote(avatarId: Int, itemCallback: AvatarCache.ItemCallback<MallAvatarFrameST>?): Boolean {
        AvatarQueries.queryAvatar(avatarId)
        val onAvatarList: (List<MallAvatarFrameST>) -> Unit = { avatarList ->
            itemCallback?.onResult(avatarList[0])
        }
        // Lookup by id is unsupported, so this always throws.
        throw UnsupportedOperationException("getAvatarById")
    }

    override fun fetchBatchRemote(avatars: IntArray?, inCacheInfos: KeyedSparseArray<MallAvatarFrameST>?, batchCallback: AvatarCache.BatchCallback<MallAvatarFrameST>?): Boolean {
        avatars?.let {
            Logger.log("InfoCacheBaseUtil", "getInfosFromNet, avatars: ${it.contentToString()}")
            AvatarQueries.queryAvatars(it)
            val onAvatarList: (List<MallAvatarFrameST>) -> Unit = { avatarList ->
                avatarList.forEach { avatar ->
                    inCacheInfos?.put(avatar.avatarId, avatar)
                    put(avatar.avatarId, avatar)
                }
                batchCallback?.onBatchResult(inCacheInfos)
            }
            // Lookup by id is unsupported, so this always throws.
            throw UnsupportedOperationException("getAvatarById")
        } ?: batchCallback?.onBatchResult(inCacheInfos)
        // This line is reached only when avatars is null, because the let branch throws. In that
        // case the callback gets inCacheInfos exactly as it was passed in, and the method returns
        // true.
        return true
    }


}
