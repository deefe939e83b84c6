package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** Asks for the ids of the 3D DIY gifts the market offers to uid. Wire order: seqId, then the fields as declared. */
class PullGiftListRequest : ProtoMessage {
    var seqId = 0
    var uid = 0

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(uid)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        uid = input.getInt()
    }

    override fun size(): Int = 4 + 4

    override fun uri(): Int = 0x41089

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "PullGiftListRequest(seqId=$seqId, uid=$uid)"
}
