package com.yy.huanju.relationchain.base.api

import app.avatarbox.loader.AvatarCache
import app.avatarbox.loader.ContactInfoCache
import app.chatroom.RoomInfoHelper
import app.config.uidcache.ConfigUidCache
import app.ipc.client.ProtoSourceHelper
import app.proto.friend.FriendsOnlineStatusReq
import app.proto.friend.FriendsOnlineStatusResp
import app.relation.api.ContactInfoCallback
import app.relation.api.ContactInfoRepository
import app.relation.api.ContactRoomInfoCallback
import app.relation.api.NobleInfoCallback
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil
import com.yy.huanju.noble.impl.UserNobleEntity
import com.yy.sdk.module.chatroom.RoomInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import q.y.a.sparse.KeyedSparseArray
import sg.bigo.svcapi.RequestUICallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Contact lookups shared by the relation lists (friends, follows, fans): profiles, names, noble
 * levels, the rooms the users are in, and their online status.
 */
open class RelationApiImpl : ContactInfoRepository {

    override suspend fun fetchContactInfo(iArr: IntArray): KeyedSparseArray<ContactInfoStruct>? =
        suspendCoroutine { continuation ->
            ContactInfoCache.getInstance().fetchBatch(iArr, ContactInfoCallback<ContactInfoStruct>(continuation) as AvatarCache.BatchCallback<ContactInfoStruct>)
        }

    /** Display names by uid, taken from the contact profiles. */
    override suspend fun fetchContactNames(iArr: IntArray): KeyedSparseArray<String> {
        val names = KeyedSparseArray<String>()
        val infos = fetchContactInfo(iArr) ?: return names
        for (i in 0 until infos.size()) {
            names.put(infos.keyAt(i), infos.valueAt(i)?.name)
        }
        return names
    }

    override suspend fun fetchNobleInfo(iArr: IntArray): KeyedSparseArray<UserNobleEntity>? =
        suspendCancellableCoroutine { continuation ->
            BatchUserNobleLevelUtil.getInstance().fetchBatch(iArr, NobleInfoCallback<UserNobleEntity>(continuation) as AvatarCache.BatchCallback<UserNobleEntity>)
        }

    override suspend fun fetchContactRoomInfo(iArr: IntArray): HashMap<Int, RoomInfo>? =
        suspendCancellableCoroutine { continuation ->
            RoomInfoHelper.subscribeRoomEvents(iArr, ContactRoomInfoCallback(continuation))
        }

    /** Online status by uid (0 is online); null when the request times out. */
    override suspend fun fetchContactCounts(iArr: IntArray): Map<Int, Int>? =
        suspendCancellableCoroutine { continuation ->
            fetchInfoAsync(ArrayList(iArr.toList()), object : RequestUICallback<FriendsOnlineStatusResp>() {
                override fun onUIResponse(res: FriendsOnlineStatusResp?) {
                    continuation.resume(res?.onlineStatusMap)
                }

                override fun onUITimeout() {
                    continuation.resume(null)
                }
            })
        }

    override fun fetchInfoAsync(arrayList: ArrayList<Int>, requestUICallback: RequestUICallback<FriendsOnlineStatusResp>) {
        val req = FriendsOnlineStatusReq()
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId()
        req.appId = 18
        req.myUid = ConfigUidCache.getInstance().getUid()
        req.uids = arrayList
        ProtoSourceHelper.getInstance().send(req, requestUICallback)
    }
}
