/*
 * Loads the relation list between two users page by page and changes a relation's status through
 * tunnel requests. Each request is built as a protobuf message and sent with TunnelDelegate. The
 * coroutine suspends until the callback resumes it with the response, or with null. A successful
 * load appends converted entries to the shared relations list, advances pageOffset and publishes
 * the list through relationList. A successful status change reloads from the first page and posts
 * a RelationUpdatedEvent, and any failure publishes a server-error string through errorMessage.
 */
package com.yy.huanju.ralvolor.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.ralvolor.relation.model.RalvolorRelationData
import app.ralvolor.relation.model.RelationDialogArgs
import com.google.protobuf.GeneratedMessageLite
import dora.voice.changer.R
import hello.temp_relation.`HelloTempRelationOuterClass$ChangeRelationStatusReq` as ChangeRelationStatusReq
import hello.temp_relation.`HelloTempRelationOuterClass$ChangeRelationStatusRes` as ChangeRelationStatusRes
import hello.temp_relation.`HelloTempRelationOuterClass$GetRelationReq` as GetRelationReq
import hello.temp_relation.`HelloTempRelationOuterClass$GetRelationRes` as GetRelationRes
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import app.apm.util.AppUtils2
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import net.melsatia.ProgressResponseCallback
import app.tunnel.TunnelDelegate
import sg.bigo.arch.mvvm.PublishData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RalvolorRelationDialogViewModel : BaseViewModel() {

    /** 关系服务路径 */
    private val relationServicePath = "hello.temp_relation/HelloTempRelation/"

    private val TAG = "RalvolorRelationDialogViewModel"

    /** 网络请求offset */
    private var pageOffset: Int = 0

    /** 错误信息提示 */
    val errorMessage: PublishData<CharSequence> = PublishLiveData()

    /**
     * 关系列表
     */
    val relationList = MutableLiveData<List<Any>>()

    /**
     * Accumulates entries across pages; relationList is given this same instance.
     */
    private val relations = mutableListOf<Any>()

    /**
     * 是否已加载全部
     */
    var reachedEnd = false

    fun changeRelationStatusReq(uidSelf: Long, uidPeer: Long, status: Int, relationId: Long, peerFront: Int) {
        viewModelScope.launch {
            // The mask keeps the low 32 bits of the sequence id, so an id of -1 is sent as
            // 4294967295.
            val req = ChangeRelationStatusReq.newBuilder()
                .setSeqId(ProtoSourceHelper.getInstance().nextSeqId.toLong() and 4294967295L)
                .setUidSelf(uidSelf)
                .setUidPeer(uidPeer)
                .setStatus(status)
                .setRelationId(relationId)
                .setPeerFront(peerFront)
                .build()
            val uri = "${relationServicePath}FrontToChangeRelationStatus"
            // 等待请求回调，失败时返回 null
            val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { cont ->
                TunnelDelegate.instance.send(uri, req, object : ProgressResponseCallback<ChangeRelationStatusRes>() {
                    // A progress callback resumes with null, which the code below handles as a
                    // failure.
                    override fun onProgress(code: Int) {
                        cont.resume(null)
                    }

                    override fun onResponse(res: ChangeRelationStatusRes) {
                        cont.resume(res)
                    }
                })
            } as ChangeRelationStatusRes?
            Logger.e(TAG, "$res")
            // Only resCode 0 counts as success; on success the list is reloaded with refresh on,
            // so it restarts at offset 0.
            if (res != null && res.resCode == 0) {
                //进行页面刷新
                getRelationReq(uidSelf, uidPeer)
                //通知刷新
                EventBus.getDefault().post(RelationUpdatedEvent())
            } else {
                emitPublish(errorMessage, AppUtils2.getString(R.string.common_server_error_hint))
            }
        }
    }

    /**
     * 首次进入加载pageOffset
     */
    fun getRelationReq(uidSelf: Long, uidPeer: Long, refresh: Boolean = true, showToast: Boolean = true) {
        // A refresh drops the loaded pages before the request, so the new first page replaces them
        // instead of being appended.
        if (refresh) {
            pageOffset = 0
            relations.clear()
            reachedEnd = false
        }
        viewModelScope.launch {
            // Asks for 50 entries starting at the current pageOffset.
            val req = GetRelationReq.newBuilder()
                .setSeqId(ProtoSourceHelper.getInstance().nextSeqId.toLong())
                .setUidSelf(uidSelf)
                .setUidPeer(uidPeer)
                .setFrom(pageOffset)
                .setSize(50)
                .build()
            val uri = "$relationServicePath" + "FrontToGetRelation"
            // 等待请求回调，失败时返回 null
            val res = suspendCoroutine<GeneratedMessageLite<*, *>?> { cont ->
                TunnelDelegate.instance.send(uri, req, object : ProgressResponseCallback<GetRelationRes>() {
                    override fun onProgress(code: Int) {
                        cont.resume(null)
                    }

                    override fun onResponse(res: GetRelationRes) {
                        cont.resume(res)
                    }
                })
            } as GetRelationRes?
            Logger.e(TAG, "$res")
            if (res != null && res.resCode == 0) {
                pageOffset = res.nextOffset
                val list = ArrayList<RelationDialogArgs>()
                // A peer with several relations yields one entry per relation, and index is its
                // position in that peer's list; three relations give indexes 0, 1 and 2.
                res.infosList.forEach { peer ->
                    peer.relationsList.forEachIndexed { index, it ->
                        val relationData = RalvolorRelationData.RelationDataConverter(peer, it).toRelationData()
                        list.add(RelationDialogArgs(uidSelf, relationData, index, this@RalvolorRelationDialogViewModel))
                    }
                }
                // With nextOffset 50 and totalSize 50 no further page is expected, so reachedEnd
                // becomes true.
                if (res.nextOffset >= res.totalSize) {
                    reachedEnd = true
                }
                relations.addAll(list)
                // The same mutable list is assigned after each page, holding all pages loaded so
                // far.
                relationList.value = relations
            } else if (showToast) {
                emitPublish(errorMessage, AppUtils2.getString(R.string.common_server_error_hint))
            }
        }
    }

    /**
     * 页面关闭
     */
    override fun onCleared() {
        super.onCleared()
        // Resets the paging state together with the lifecycle clear.
        pageOffset = 0
        relations.clear()
        reachedEnd = false
    }

    /**
     * Carries no data and is posted only after a successful status change.
     */
    class RelationUpdatedEvent
}
