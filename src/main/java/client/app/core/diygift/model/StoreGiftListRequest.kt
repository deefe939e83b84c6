package client.app.core.diygift.model

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** Asks for a page of the user's store-house gifts: count items after lastCustomGiftId (0: the first page). Wire order: seqId, then the fields as declared. */
class StoreGiftListRequest : ProtoMessage {
    var seqId = 0
    var count = 0
    var lastCustomGiftId = 0L

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(count)
        out.putLong(lastCustomGiftId)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        count = input.getInt()
        lastCustomGiftId = input.getLong()
    }

    override fun size(): Int = 4 + 4 + 8

    override fun uri(): Int = 0x41C89

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "StoreGiftListRequest(seqId=$seqId, count=$count, lastCustomGiftId=$lastCustomGiftId)"
}
