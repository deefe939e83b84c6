package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** The info of the asked 3D DIY gifts by gift id; resCode 200 is success. Wire order: seqId, then the fields as declared. */
class CustomizeGiftResponse : ProtoMessage {
    var seqId = 0
    var resCode = 0
    val giftInfoMap: MutableMap<Int, GiftInfo> = LinkedHashMap()

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(resCode)
        PushHelper.marshallMap(out, giftInfoMap, GiftInfo::class.javaObjectType)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        resCode = input.getInt()
        PushHelper.unmarshallMap(input, giftInfoMap, Int::class.javaObjectType, GiftInfo::class.javaObjectType)
    }

    override fun size(): Int = 4 + 4 + PushHelper.calcMapMarshallSize(giftInfoMap)

    override fun uri(): Int = 0x41389

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "CustomizeGiftResponse(seqId=$seqId, resCode=$resCode, giftInfoMap=$giftInfoMap)"
}
