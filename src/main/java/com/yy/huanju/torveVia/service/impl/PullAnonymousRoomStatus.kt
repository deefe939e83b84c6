/*
 * Fetches the status for one match by sending a MaskedGetUserStatusReq and suspending until the
 * reply arrives. Only a non-null reply with resCode 200 is passed to handleRoomStatusReceive. Any
 * other result is only logged.
 */
package com.yy.huanju.torveVia.service.impl

import app.masked.pcs.MaskedGetUserStatusReq
import app.masked.pcs.MaskedGetUserStatusRes
import app.logging.Logger
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.ipc.client.ProtoSourceHelper

suspend fun pullAnonymousRoomStatus(matchId: Long, anonymousRoomImpl: AnonymousRoomImpl) {
    val req = MaskedGetUserStatusReq().apply {
        this.matchId = matchId
    }
    Logger.e("AnonymousRoomImpl", "pullAnonymousRoomStatus req, req = $req")
    val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<MaskedGetUserStatusRes>(req)
    Logger.e("AnonymousRoomImpl", "pullAnonymousRoomStatus res, res = $res")
    if (res != null && res.resCode == 200) {
        // 返回正常结果，处理房间状态
        AnonymousRoomImpl.run { anonymousRoomImpl.handleRoomStatusReceive(res.roomStatus) }
    }
}
