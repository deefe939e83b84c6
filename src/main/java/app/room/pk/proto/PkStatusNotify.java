/*
 * Encodes and decodes a notification that wraps one PkInfo between a sequence number and the
 * message's own string map. marshall writes seqId, hands the nested block to PkInfo, then writes
 * the outer map. unmarshall reads in the same order, and size adds up the three parts.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public final class PkStatusNotify implements ProtoMessage {
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId;
    /**
     * Created up front so unmarshall can fill it in place; setting it to null would make marshall,
     * unmarshall, size and toString throw NullPointerException.
     */
    public PkInfo pkInfo = new PkInfo();

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int sq) {
        this.seqId = sq;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 45715;
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        // The nested block ends with PkInfo's own reserved map, so two maps travel in a row: the
        // first belongs to pkInfo and the second to this message.
        this.pkInfo.marshall(out);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            // An InvalidProtocolData thrown by PkInfo passes straight out; only a
            // BufferUnderflowException raised directly in this method is wrapped below.
            this.pkInfo.unmarshall(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // The total is 4 bytes for seqId, plus PkInfo's size (74 plus its own map), plus this
        // map's size.
        return PushHelper.calcMapMarshallSize(this.reserved) + this.pkInfo.size() + 4;
    }

    public String toString() {
        StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr(" PCS_RoomPkStatusNotify{seqId=");
        localStringBuilder1.append(this.seqId);
        localStringBuilder1.append(",pkInfo=");
        // Appends pkInfo through its toString, so the full nested field list appears inside this
        // text.
        localStringBuilder1.append(this.pkInfo);
        localStringBuilder1.append(",reserved=");
        return CommonUtils.mapToStringBuilder(localStringBuilder1, this.reserved, '}');
    }
}
