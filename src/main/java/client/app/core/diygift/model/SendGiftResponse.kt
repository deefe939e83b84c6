package client.app.core.diygift.model

import app.core3.ProtoMessage
import app.push.util.PushHelper
import app.core.protocol.gift.store.GiftInfo
import java.nio.ByteBuffer

/** The send's result code (0 or 200 is success) and the gift sent. Wire order: seqId, then the fields as declared. */
class SendGiftResponse : ProtoMessage {
    var seqId = 0
    var resCode = 0
    var giftInfo: GiftInfo? = null

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(resCode)
        (giftInfo ?: GiftInfo()).marshall(out)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        resCode = input.getInt()
        giftInfo = GiftInfo().also { it.unmarshall(input) }
    }

    override fun size(): Int = 4 + 4 + (giftInfo ?: GiftInfo()).size()

    override fun uri(): Int = 0x42189

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "SendGiftResponse(seqId=$seqId, resCode=$resCode, giftInfo=$giftInfo)"
}
