/*
 * Response with a sequence number, a nested PkInfo, a result code and a string map. marshall
 * writes seqId, then lets pkInfo write itself, then resCode and the map. Because the nested object
 * sits in the middle, where resCode falls depends on how many bytes pkInfo writes. unmarshall
 * follows the same order and relies on pkInfo.unmarshall consuming exactly what pkInfo.marshall
 * produced.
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

public final class RoomPkPullPKInfoRes implements ProtoMessage {
    /**
     * Created eagerly so size, marshall and unmarshall can call into it without a null check.
     */
    public PkInfo pkInfo = new PkInfo();
    public int resCode;
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId = 0;

    @Override
    public int size() {
        // 4 (seqId) + 4 (resCode) plus pkInfo's own size plus the helper's map length. For
        // example, a pkInfo size of 30 and a map measured at 4 give 42.
        return PushHelper.calcMapMarshallSize(this.reserved) + 4 + 4 + this.pkInfo.size();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        // The nested object goes between the two ints, so moving this call would misalign resCode
        // and the map for any reader using the current order.
        this.pkInfo.marshall(out);
        out.putInt(this.resCode);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 46227;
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
            // pkInfo parses from the current position, after seqId. resCode is then read wherever
            // pkInfo stopped.
            this.pkInfo.unmarshall(inByteBuffer);
            this.resCode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkPullPKInfoRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",pkInfo=");
        newBuilderStr.append(this.pkInfo);
        newBuilderStr.append(",resCode=");
        newBuilderStr.append(this.resCode);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }
}
