package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** The ids of the market's 3D DIY gifts; resCode 200 is success. Wire order: seqId, then the fields as declared. */
class PullGiftListResponse : ProtoMessage {
    var seqId = 0
    var resCode = 0
    val giftIds: MutableList<Int> = ArrayList()

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(resCode)
        PushHelper.marshallCollection(out, giftIds, Int::class.javaObjectType)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        resCode = input.getInt()
        PushHelper.unmarshallCollection(input, giftIds, Int::class.javaObjectType)
    }

    override fun size(): Int = 4 + 4 + PushHelper.calcCollectionMarshallSize(giftIds)

    override fun uri(): Int = 0x41189

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "PullGiftListResponse(seqId=$seqId, resCode=$resCode, giftIds=$giftIds)"
}
