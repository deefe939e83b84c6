/*
 * Response made of three ints, seqId, res and status, then a string map. marshall writes the ints
 * in that order followed by the map via PushHelper. unmarshall reads the same sequence. The ints
 * start at zero and the map starts empty, so marshalling a fresh instance writes 12 zero bytes and
 * an empty map.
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

public final class RoomPkMatchSetSwitchRes implements ProtoMessage {
    public int res;
    public int status;
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId = 0;

    @Override
    public int size() {
        // 3 ints × 4 bytes = 12, with the map length from the helper added on top.
        return PushHelper.calcMapMarshallSize(this.reserved) + 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        // res precedes status; both are ints, so swapping them would parse without error but
        // exchange their meanings at the reader.
        out.putInt(this.res);
        out.putInt(this.status);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 46739;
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
            this.res = inByteBuffer.getInt();
            this.status = inByteBuffer.getInt();
            // Read last, after 12 bytes, to mirror marshall. An underflow in any of these reads
            // leaves the earlier fields updated and surfaces as InvalidProtocolData.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkMatchSetSwitchRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",res=");
        newBuilderStr.append(this.res);
        newBuilderStr.append(",status=");
        newBuilderStr.append(this.status);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }
}
