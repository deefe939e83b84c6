package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import app.core.protocol.gift.store.GiftInfo as StoreGiftInfo
import java.nio.ByteBuffer

/** The purchase's result code (200 is success) and the bought gift. Wire order: seqId, then the fields as declared. */
class BuyGiftResponse : ProtoMessage {
    var seqId = 0
    var resCode = 0
    var giftInfo: StoreGiftInfo? = null

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(resCode)
        (giftInfo ?: StoreGiftInfo()).marshall(out)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        resCode = input.getInt()
        giftInfo = StoreGiftInfo().also { it.unmarshall(input) }
    }

    override fun size(): Int = 4 + 4 + (giftInfo ?: StoreGiftInfo()).size()

    override fun uri(): Int = 0x41989

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "BuyGiftResponse(seqId=$seqId, resCode=$resCode, giftInfo=$giftInfo)"
}
