package app.contactinfo.album

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.yy.huanju.contactinfo.impl.SendGetGiftListCallback
import kotlin.jvm.internal.Ref
import app.ipc.client.ProtoSourceHelper
import app.gift.pcs.UserGiftReq

class GiftListRequester(
    val uid: Int,
    val userGifts: Ref.ObjectRef<*>) : ObservableOnSubscribe<Any?> {

    /**
     * Each request takes a fresh sequence id; the callback receives the emitter and fills
     * userGifts with the result.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val req = UserGiftReq()
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId()
        req.uid = uid
        val reqLog = "sendGetGiftList.req = $req"
        ProtoSourceHelper.getInstance().send(req, SendGetGiftListCallback(emitter, userGifts))
    }
}
