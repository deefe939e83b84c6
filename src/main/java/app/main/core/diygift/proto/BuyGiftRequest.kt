package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import app.core.protocol.gift.store.GiftInfo as StoreGiftInfo
import java.nio.ByteBuffer

/** Buys a customised 3D DIY gift (what giftInfo asks for). Wire order: seqId, then the fields as declared. */
class BuyGiftRequest : ProtoMessage {
    var seqId = 0
    var giftInfo: StoreGiftInfo? = null

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        (giftInfo ?: StoreGiftInfo()).marshall(out)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        giftInfo = StoreGiftInfo().also { it.unmarshall(input) }
    }

    override fun size(): Int = 4 + (giftInfo ?: StoreGiftInfo()).size()

    override fun uri(): Int = 0x41889

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "BuyGiftRequest(seqId=$seqId, giftInfo=$giftInfo)"
}
