package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** Asks whether a signature text may be put on a gift. Wire order: seqId, then the fields as declared. */
class SignatureCheckRequest : ProtoMessage {
    var seqId = 0
    var signature: String? = null

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        PushHelper.marshallString(out, signature)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        signature = PushHelper.readShortString(input)
    }

    override fun size(): Int = 4 + PushHelper.calcStringMarshallSize(signature)

    override fun uri(): Int = 0x41A89

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "SignatureCheckRequest(seqId=$seqId, signature=$signature)"
}
