package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** Asks for the ids of the skins of one 3D DIY gift. Wire order: seqId, then the fields as declared. */
class SkinListRequest : ProtoMessage {
    var seqId = 0
    var giftId = 0
    var uid = 0

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(giftId)
        out.putInt(uid)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        giftId = input.getInt()
        uid = input.getInt()
    }

    override fun size(): Int = 4 + 4 + 4

    override fun uri(): Int = 0x41489

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "SkinListRequest(seqId=$seqId, giftId=$giftId, uid=$uid)"
}
