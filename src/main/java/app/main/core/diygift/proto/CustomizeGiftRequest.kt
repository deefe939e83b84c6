package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** Asks for the full info of the given 3D DIY gifts. Wire order: seqId, then the fields as declared. */
class CustomizeGiftRequest : ProtoMessage {
    var seqId = 0
    var giftIds: List<Int> = emptyList()

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        PushHelper.marshallCollection(out, giftIds, Int::class.javaObjectType)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        giftIds = ArrayList<Int>().also { PushHelper.unmarshallCollection(input, it, Int::class.javaObjectType) }
    }

    override fun size(): Int = 4 + PushHelper.calcCollectionMarshallSize(giftIds)

    override fun uri(): Int = 0x41289

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "CustomizeGiftRequest(seqId=$seqId, giftIds=$giftIds)"
}
