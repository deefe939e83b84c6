package client.app.core.diygift.model

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** Sends count of the store-house gift customGiftId in room roomId to toUids; sendType 1 is a send from the store house. Wire order: seqId, then the fields as declared. */
class SendGiftRequest : ProtoMessage {
    var seqId = 0
    var customGiftId = 0L
    var roomId = 0L
    val toUids: MutableList<Long> = ArrayList()
    var count = 0
    var sendType = 0

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putLong(customGiftId)
        out.putLong(roomId)
        PushHelper.marshallCollection(out, toUids, Long::class.javaObjectType)
        out.putInt(count)
        out.putInt(sendType)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        customGiftId = input.getLong()
        roomId = input.getLong()
        PushHelper.unmarshallCollection(input, toUids, Long::class.javaObjectType)
        count = input.getInt()
        sendType = input.getInt()
    }

    override fun size(): Int = 4 + 8 + 8 + PushHelper.calcCollectionMarshallSize(toUids) + 4 + 4

    override fun uri(): Int = 0x42089

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "SendGiftRequest(seqId=$seqId, customGiftId=$customGiftId, roomId=$roomId, toUids=$toUids, count=$count, sendType=$sendType)"
}
