/*
 * Response with a sequence id, a result code and an extra string map, written as two ints and then
 * the map and read back in the same order. seq() and setSeq() work on seqId, and size() gives
 * marshall's byte count.
 */
package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class ShowUserAttitudeRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public Map<String, String> extra = new LinkedHashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallMap(out, this.extra, String.class);
        return out;
    }

    @Override
    public int size() {
        // seqId and resCode take 4 bytes each, hence 8.
        return PushHelper.calcMapMarshallSize(this.extra) + 8 + 0;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int uri() {
        return 95123;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            // An underflow while reading is rethrown as InvalidProtocolData, and values read
            // before it stay assigned.
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder(" PCS_ShowUserAttitudeRes{seqId=");
        builder.append(this.seqId);
        builder.append(",resCode=");
        builder.append(this.resCode);
        builder.append(",extra=");
        return CommonUtils.mapToStringBuilder(builder, this.extra, '}');
    }
}
