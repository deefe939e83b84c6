package com.yy.huanju.torveVia.matching.api

import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import com.yy.huanju.kotlinex.ensureSendCoroutine
import q.y.a.z0.masked.pcs.MaskedMatchOnReq
import q.y.a.z0.masked.pcs.MaskedMatchOnRes

/**
 * Asks the server to start matching; null when no response arrived.
 */
suspend fun sendMatchRequest(type: Int): MaskedMatchOnRes? {
    val req = MaskedMatchOnReq()
    req.type = type
    Logger.i("AnonymousMatch", "send match request, req = $req")
    val res = ProtoSourceHelper.getInstance().ensureSendCoroutine<MaskedMatchOnRes>(req)
    Logger.i("AnonymousMatch", "match request res = $res")
    return res
}
