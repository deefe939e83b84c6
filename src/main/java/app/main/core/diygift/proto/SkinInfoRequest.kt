package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** Asks for the info of the given skins. Wire order: seqId, then the fields as declared. */
class SkinInfoRequest : ProtoMessage {
    var seqId = 0
    var skinIds: List<Int> = emptyList()

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        PushHelper.marshallCollection(out, skinIds, Int::class.javaObjectType)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        skinIds = ArrayList<Int>().also { PushHelper.unmarshallCollection(input, it, Int::class.javaObjectType) }
    }

    override fun size(): Int = 4 + PushHelper.calcCollectionMarshallSize(skinIds)

    override fun uri(): Int = 0x41689

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "SkinInfoRequest(seqId=$seqId, skinIds=$skinIds)"
}
