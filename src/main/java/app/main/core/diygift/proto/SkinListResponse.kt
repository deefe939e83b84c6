package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** The skin ids of the asked gift; resCode 200 is success. Wire order: seqId, then the fields as declared. */
class SkinListResponse : ProtoMessage {
    var seqId = 0
    var resCode = 0
    val skinIds: MutableList<Int> = ArrayList()

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(resCode)
        PushHelper.marshallCollection(out, skinIds, Int::class.javaObjectType)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        resCode = input.getInt()
        PushHelper.unmarshallCollection(input, skinIds, Int::class.javaObjectType)
    }

    override fun size(): Int = 4 + 4 + PushHelper.calcCollectionMarshallSize(skinIds)

    override fun uri(): Int = 0x41589

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "SkinListResponse(seqId=$seqId, resCode=$resCode, skinIds=$skinIds)"
}
