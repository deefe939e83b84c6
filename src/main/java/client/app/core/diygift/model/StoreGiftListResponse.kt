package client.app.core.diygift.model

import app.core3.ProtoMessage
import app.push.util.PushHelper
import app.core.protocol.gift.store.GiftInfo
import java.nio.ByteBuffer

/** A page of the user's store-house gifts and, on the first page, their total; resCode 200 is success. Wire order: seqId, then the fields as declared. */
class StoreGiftListResponse : ProtoMessage {
    var seqId = 0
    var resCode = 0
    var totalCount = 0
    val giftList: MutableList<GiftInfo> = ArrayList()

    override fun marshall(out: ByteBuffer): ByteBuffer {
        out.putInt(seqId)
        out.putInt(resCode)
        out.putInt(totalCount)
        PushHelper.marshallCollection(out, giftList, GiftInfo::class.javaObjectType)
        return out
    }

    override fun unmarshall(input: ByteBuffer) {
        seqId = input.getInt()
        resCode = input.getInt()
        totalCount = input.getInt()
        PushHelper.unmarshallCollection(input, giftList, GiftInfo::class.javaObjectType)
    }

    override fun size(): Int = 4 + 4 + 4 + PushHelper.calcCollectionMarshallSize(giftList)

    override fun uri(): Int = 0x41D89

    override fun seq(): Int = seqId

    override fun setSeq(sequence: Int) {
        seqId = sequence
    }

    override fun toString() = "StoreGiftListResponse(seqId=$seqId, resCode=$resCode, totalCount=$totalCount, giftList=$giftList)"
}
