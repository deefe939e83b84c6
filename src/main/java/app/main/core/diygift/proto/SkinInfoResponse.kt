package app.main.core.diygift.proto

import app.core3.ProtoMessage
import app.push.util.PushHelper
import java.nio.ByteBuffer

/** The info of the asked skins by skin id; resCode 200 is success. Wire order: seqId, then the fields as declared. */
class SkinInfoResponse : ProtoMessage {
    var seqId = 0
    var resCode = 0
    val skinInfoMap: MutableMap<Int, SkinInfo> = LinkedHashMap()

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(resCode)
        PushHelper.marshallMap(out, skinInfoMap, SkinInfo::class.javaObjectType)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        resCode = input.getInt()
        PushHelper.unmarshallMap(input, skinInfoMap, Int::class.javaObjectType, SkinInfo::class.javaObjectType)
    }

    override fun size(): Int = 4 + 4 + PushHelper.calcMapMarshallSize(skinInfoMap)

    override fun uri(): Int = 0x41789

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "SkinInfoResponse(seqId=$seqId, resCode=$resCode, skinInfoMap=$skinInfoMap)"
}
