package com.yy.huanju.component.feed.entrance

import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.tunnel.TunnelDelegate
import fenvivo.`HroomListOuterClass$PullDiversionListReq` as PullDiversionListReq
import fenvivo.`HroomListOuterClass$PullDiversionListRes` as PullDiversionListRes
import q.y.a.callback.ProtoCallbackFirst
import kotlin.coroutines.suspendCoroutine

private const val PULL_DIVERSION_LIST = "hroom_list/HroomList/PullDiversionList"

/** Pulls [num] rooms of the slide feed from the paging offsets [multiOffset]; null on failure. */
suspend fun getDiversionList(num: Int, multiOffset: Map<String, String>): PullDiversionListRes? {
    val req = PullDiversionListReq.newBuilder()
        .setSeqId(ProtoSourceHelper.getInstance().nextSeqId.toLong())
        .setNum(num)
        .putAllMultiOffset(multiOffset)
        .build()
    val res = suspendCoroutine<Any?> { cont ->
        TunnelDelegate.InstanceHolder.INSTANCE.sendPb(PULL_DIVERSION_LIST, req, ProtoCallbackFirst(cont))
    }
    Logger.d("CalvaVia-FeedService", "PullDiversionList req:$req res:$res")
    return res as? PullDiversionListRes
}
