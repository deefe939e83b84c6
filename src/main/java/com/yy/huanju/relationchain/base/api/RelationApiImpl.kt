package com.yy.huanju.relationchain.base.api

import app.avatarbox.loader.AvatarCache
import app.avatarbox.loader.ContactInfoCache
import app.avatarbox.holder.RequestSender
import app.buddy.remark.GetBuddyRemarkV2Res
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

    /** Buddy remarks by uid (the names the user gave these contacts); empty on a timeout or a failed reply. */
    override suspend fun fetchContactNames(iArr: IntArray): KeyedSparseArray<String> =
        suspendCoroutine { continuation ->
            RequestSender.getInstance().sendRequest(0.toShort(), iArr, object : RequestUICallback<GetBuddyRemarkV2Res>() {
                override fun onUIResponse(res: GetBuddyRemarkV2Res?) {
                    val remarks = KeyedSparseArray<String>()
                    if (res != null && res.resCode == 200) {
                        res.remarkInfos.forEach { remarks.put(it.mBuddyUid, it.mRemark) }
                    }
                    continuation.resume(remarks)
                }

                override fun onUITimeout() {
                    continuation.resume(KeyedSparseArray())
                }
            })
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
