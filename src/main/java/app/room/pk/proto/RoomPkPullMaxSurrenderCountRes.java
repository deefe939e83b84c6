/*
 * Response holding a sequence number, a maximum surrender count and a result code, followed by a
 * string map. marshall writes seqId, maxSurrenderCount, resCode, then the map via PushHelper.
 * unmarshall reads the same order. Declaration order lists maxSurrenderCount first and seqId last,
 * so the field list does not reflect the layout.
 */
package app.room.pk.proto;

import app.util.CommonUtils;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkPullMaxSurrenderCountRes implements ProtoMessage {
    public int maxSurrenderCount;
    public int resCode;
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId;

    @Override
    public int size() {
        // Three 4-byte ints give 12. For example, with a map the helper measures as 4 bytes, size
        // returns 16.
        return PushHelper.calcMapMarshallSize(this.reserved) + 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        // maxSurrenderCount is written before resCode; both are ints, so a swap would go
        // undetected and exchange the two values at the reader.
        out.putInt(this.maxSurrenderCount);
        out.putInt(this.resCode);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 52883;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.maxSurrenderCount = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            // After the three ints, the map is parsed from the remaining bytes. A shortfall here
            // or earlier becomes InvalidProtocolData, with the fields read so far keeping their
            // new values.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkPullMaxSurrenderCountRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",maxSurrenderCount=");
        newBuilderStr.append(this.maxSurrenderCount);
        newBuilderStr.append(",resCode=");
        newBuilderStr.append(this.resCode);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }
}
