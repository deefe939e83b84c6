package app.contactinfo.album

import a0.b.m_2
import a0.b.n_2
import com.yy.huanju.contactinfo.impl.SendGetGiftListCallback
import kotlin.jvm.internal.Ref
import app.ipc.client.ProtoSourceHelper
import app.gift.pcs.UserGiftReq

class GiftListRequester(
    val uid: Int,
    val userGifts: Ref.ObjectRef<*>) : n_2 {

    /**
     * Each request takes a fresh sequence id; the callback receives the emitter and fills
     * userGifts with the result.
     */
    override fun a(emitter: m_2) {
        val req = UserGiftReq()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId()
        req.uid = uid
        val reqLog = "sendGetGiftList.req = $req"
        ProtoSourceHelper.getInstance().send(req, SendGetGiftListCallback(emitter, userGifts))
    }
}
