/*
 * A reply holding a sequence id, two int values (res and status) and a string map, encoded to and
 * decoded from a ByteBuffer. There is no long field, so the fixed part is three 4-byte ints
 * followed by the map. unmarshall reads in the same order marshall writes. seq and setSeq read and
 * replace seqId, and uri returns a constant.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_RoomPkFriendGetSwitchRes
public final class RoomPkFriendGetSwitchRes implements ProtoMessage {
    public int seqId;
    public int res;
    public int status;
    /**
     * Empty LinkedHashMap at construction, so entries iterate in insertion order.
     */
    public Map<String, String> reserved;

    {this.reserved = new LinkedHashMap<>();}

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.res);
        out.putInt(this.status);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int n) {
        this.seqId = n;
    }

    @Override
    public int size() {
        // 12 = seqId 4 + res 4 + status 4, plus the map's encoded length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 12;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_RoomPkFriendGetSwitchRes{seqId=");
        sb.append(this.seqId);
        sb.append(",res=");
        sb.append(this.res);
        sb.append(",status=");
        sb.append(this.status);
        sb.append(",reserved=");
        return CommonUtils.mapToStringBuilder(sb, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.res = inByteBuffer.getInt();
            // status follows res. Both are 4-byte ints, so swapping them would still decode
            // without error but would exchange their values.
            this.status = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        }catch (BufferUnderflowException bufferUnderflowException) {
            // Truncated input is reported as InvalidProtocolData. Fields read before the failure
            // keep their new values.
            throw new InvalidProtocolData((Throwable) bufferUnderflowException);
        }
    }

    @Override
    public int uri() {
        // Same constant for every instance.
        return 58003;
    }
}
