package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** The signature check: sensitiveFlag 1 means the text is refused; resCode 200 is success. Wire order: seqId, then the fields as declared. */
class SignatureCheckResponse : ProtoMessage {
    var seqId = 0
    var resCode = 0
    var sensitiveFlag = 0

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(resCode)
        out.putInt(sensitiveFlag)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        resCode = input.getInt()
        sensitiveFlag = input.getInt()
    }

    override fun size(): Int = 4 + 4 + 4

    override fun uri(): Int = 0x41B89

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "SignatureCheckResponse(seqId=$seqId, resCode=$resCode, sensitiveFlag=$sensitiveFlag)"
}
