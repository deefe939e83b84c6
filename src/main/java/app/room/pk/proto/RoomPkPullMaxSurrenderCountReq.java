/*
 * Request that carries only a sequence number and a string map. marshall writes the 4-byte seqId
 * followed by the map through PushHelper. unmarshall reads them back in the same order. seq and
 * setSeq work on that same seqId field.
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

public final class RoomPkPullMaxSurrenderCountReq implements ProtoMessage {
    public int seqId;
    /**
     * Starts empty, so a fresh request serializes as just seqId plus an empty map.
     */
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public int size() {
        // Only seqId is fixed, so 4, plus the helper's measured map length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 4;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 52627;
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
            // The map starts right after the 4-byte seqId. A buffer shorter than that makes getInt
            // throw, and the catch turns it into InvalidProtocolData.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkPullMaxSurrenderCount{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }
}
