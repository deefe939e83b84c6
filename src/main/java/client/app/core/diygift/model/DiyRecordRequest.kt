package client.app.core.diygift.model

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** Asks for the user's DIY records (the gifts customised and bought before). Wire order: seqId, then the fields as declared. */
class DiyRecordRequest : ProtoMessage {
    var seqId = 0


    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)

        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()

    }

    override fun size(): Int = 4

    override fun uri(): Int = 0x41E89

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "DiyRecordRequest(seqId=$seqId)"
}
