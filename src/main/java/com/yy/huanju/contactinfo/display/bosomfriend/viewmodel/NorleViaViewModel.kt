/*
 * Loads a user's special-friend list page by page and publishes it, along with the seats, the cp
 * entry, contact infos and relation-display data, through live data. Every response is appended
 * into the single shared norleViaData object, which is reposted to observers each time, so a
 * refresh must clear it first. A successful relation-status change starts a fresh pull of the
 * caller's own list. The seat request only reports a result code.
 */
package com.yy.huanju.contactinfo.display.bosomfriend.viewmodel

import q.y.a.sparse.KeyedSparseArray
import contact.ContactInfoProvider
import app.ralvolor.specialfriend.SpecialFriendListData
import norlevia.proto.GetSpecialFriendSeatsReq
import norlevia.proto.GetSpecialFriendSeatsRes
import norlevia.proto.GetSpecialFriendsListReqV2
import norlevia.proto.PcsGetSpecialFriendsListResV2
import norlevia.proto.SpecialFriendsBaseInfo as SpecialFriendInfo
import norlevia.callback.NorleViaPresenter as BosomFriendApi
import app.logging.Logger
import com.google.protobuf.GeneratedMessageLite
import com.yy.huanju.ralvolor.RalvolorUtils
import com.yy.huanju.kotlinex.ensureSendCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.ipc.client.ProtoSourceHelper
import app.tunnel.TunnelDelegate as RpcClient
import net.melsatia.ProgressResponseCallback
import app.service.ServiceLocator
import hello.temp_relation.`HelloTempRelationOuterClass$ChangeRelationStatusReq` as ChangeRelationStatusReq
import hello.temp_relation.`HelloTempRelationOuterClass$ChangeRelationStatusRes` as ChangeRelationStatusRes

private const val TAG = "NorleViaViewModel"

class NorleViaViewModel : BaseViewModel() {
    // Paging offset sent with the next list request
    var relationStatus = 0

    // Set once the server reports no further pages
    var canPull = false
    val norleViaLiveData = SafeLiveData<SpecialFriendListData>()
    val errorCodeLiveData = SafeLiveData<Int>()
    val alreadyLoadedLiveData = SafeLiveData<Boolean>()
    /**
     * One accumulator that is mutated in place across pages and reposted as the same instance,
     * never replaced.
     */
    val norleViaData = SpecialFriendListData(
        SpecialFriendInfo(),
        ArrayList<SpecialFriendInfo>(),
        KeyedSparseArray<Any>(),
        false,
        RalvolorUtils.RelationResult(ArrayList(), ArrayList())
    )
    val unlockResultLiveData = SafeLiveData<Int>()

    override fun onRelease() {
    }

    /**
     * With refresh, all paging state and collected data are reset before the request. Without
     * refresh, the next page is appended at the stored offset.
     */
    fun pull(uid: Int, getType: Short = 1, refresh: Boolean = true) {
        if (refresh) {
            relationStatus = 0
            norleViaData.specialFriendList.clear()
            norleViaData.userInfoList.clear()
            norleViaData.ralvoLorRelationBean = RalvolorUtils.RelationResult(ArrayList(), ArrayList())
            norleViaData.cp.uid = 0
            canPull = false
        }
        // Example: page one returns nextOffset 20, so the next non-refresh call sends offset 20.
        // If that reply has nextOffset 0, canPull becomes true, and the following load-more only
        // posts alreadyLoaded with no request.
        if (!refresh && canPull) {
            alreadyLoadedLiveData.setValue(true)
            return
        }
        getCoroutineScope().launch {
            val req = GetSpecialFriendsListReqV2()
            req.uid = uid
            req.offset = relationStatus
            req.getType = getType
            Logger.e(TAG, "req = $req")
            // The list request is started first so that it runs alongside the special-friend and
            // relation lookups below.
            val specialFriendListResDeferred = async<PcsGetSpecialFriendsListResV2?> {
                ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
            }
            if (refresh) {
                val isNorleViaResDeferred = async {
                    ServiceLocator.get(BosomFriendApi::class.java)?.fetchRecords(arrayListOf(uid))
                }
                val ralvoLorCanShowRelationResDeferred = async { RalvolorUtils.getCanShowRelationReq(uid) }
                val isNorleViaRes = isNorleViaResDeferred.await()
                // True only when fetchRecords returns a non-empty result. A missing service or a
                // null result gives false.
                norleViaData.isSpecialFriend = !isNorleViaRes.isNullOrEmpty()
                Logger.e(TAG, "isNorleViaSuspend res = $isNorleViaRes")
                // These flags are written before the list result is checked, so they stay updated
                // even when the list request fails below.
                norleViaData.ralvoLorRelationBean = ralvoLorCanShowRelationResDeferred.await()
            }
            val res = specialFriendListResDeferred.await()
            Logger.e(TAG, "res = $res")
            // A null response posts -1. Any rescode other than 200 is posted as is, and data and
            // offset stay unchanged.
            if (res == null) {
                errorCodeLiveData.setValue(-1)
                return@launch
            }
            if (res.rescode != 200) {
                errorCodeLiveData.setValue(res.rescode)
                return@launch
            }
            relationStatus = res.nextOffset
            canPull = relationStatus == 0
            // The cp uid, when nonzero, is put ahead of the friend uids so one contact lookup
            // covers both.
            val userInfos = ServiceLocator.get(ContactInfoProvider::class.java)?.let { provider ->
                val uids = ArrayList<Int>()
                if (res.cpInfo.uid != 0) {
                    norleViaData.cp = res.cpInfo
                    uids.add(res.cpInfo.uid)
                }
                uids.addAll(res.infos.map { it.uid })
                provider.getContactInfos(uids)
            }
            norleViaData.specialFriendList.addAll(res.infos)
            norleViaData.userInfoList.putAll(userInfos)
            norleViaData.seats = res.seats
            norleViaLiveData.setValue(norleViaData)
        }
    }

    /**
     * Only a reply with resCode 0 triggers a refresh, pulled for uidSelf with getType 0.
     */
    fun changeRelationStatusReq(uidSelf: Int, uidPeer: Long, status: Int, relationId: Long, peerFront: Int) {
        getCoroutineScope().launch {
            // Masking with 0xffffffffL turns a signed Int into its unsigned 32-bit value, so a uid
            // of -1 is sent as 4294967295.
            val req = ChangeRelationStatusReq.newBuilder()
                .setSeqId(ProtoSourceHelper.getInstance().nextSeqId().toLong() and 0xffffffffL)
                .setUidSelf(uidSelf.toLong() and 0xffffffffL)
                .setUidPeer(uidPeer)
                .setStatus(status)
                .setRelationId(relationId)
                .setPeerFront(peerFront)
                .build()
            val method = "hello.temp_relation/HelloTempRelation/FrontToChangeRelationStatus"
            // Bridges the callback into the coroutine: a progress callback resumes with null, a
            // response resumes with the reply.
            val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { continuation ->
                RpcClient.instance.send(method, req, object : ProgressResponseCallback<ChangeRelationStatusRes>() {
                    override fun onProgress(code: Int) {
                        continuation.resume(null)
                    }

                    override fun onResponse(res: ChangeRelationStatusRes) {
                        continuation.resume(res)
                    }
                })
            } as ChangeRelationStatusRes?
            Logger.e(TAG, res.toString())
            if (res != null && res.resCode == 0) {
                pull(uidSelf, 0)
            }
        }
    }

    /**
     * Posts the server rescode, or -1 when no response object is returned.
     */
    fun unlockNorleViaSeat(uid: Int) {
        getCoroutineScope().launch {
            val req = GetSpecialFriendSeatsReq()
            req.uid = uid
            val res: GetSpecialFriendSeatsRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
            // -1 when the request timed out
            unlockResultLiveData.setValue(res?.rescode ?: -1)
        }
    }
}
