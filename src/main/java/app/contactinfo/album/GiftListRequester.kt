/*
 * Each subscription sends one UserGiftReq for uid through ProtoSourceHelper, and hands the emitter
 * and the shared userGifts reference to the callback, so any emission happens there rather than
 * here.
 */
package app.contactinfo.album

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.yy.huanju.contactinfo.impl.GiftListCallback as SendGetGiftListCallback
import app.gift.ranking.GiftRankEntry
import com.yy.sdk.module.gift.GiftInfo
import kotlin.jvm.internal.Ref
import app.ipc.client.ProtoSourceHelper
import app.gift.pcs.UserGiftReq

class GiftListRequester(
    val uid: Int,
    val userGifts: Ref.ObjectRef<List<GiftRankEntry>>) : ObservableOnSubscribe<List<GiftInfo>> {

    override fun subscribe(emitter: ObservableEmitter<List<GiftInfo>>) {
        val req = UserGiftReq()
        // A new sequence id is taken on every subscribe, so resubscribing sends a separate
        // request.
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId()
        req.uid = uid
        val reqLog = "sendGetGiftList.req = $req"
        ProtoSourceHelper.getInstance().send(req, SendGetGiftListCallback(emitter, userGifts))
    }
}
