/*
 * Request that sends a sequence number and a room id followed by a string map. marshall writes
 * seqId, then the 8-byte roomId, then the map via PushHelper. unmarshall reads in that same order.
 * The map starts empty, so a fresh request with only roomId set serializes as 12 bytes plus an
 * empty map.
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

public final class RoomPkPullPkInfo implements ProtoMessage {
    public long roomId;
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId = 0;

    @Override
    public int size() {
        // 4 (seqId) + 8 (roomId) = 12, plus the helper's map length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        // roomId is a long here, so it takes 8 bytes. Writing it as an int would shift the map by
        // 4 bytes at the reader.
        out.putLong(this.roomId);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 45971;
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
            this.roomId = inByteBuffer.getLong();
            // The map is read from the bytes after the first 12. Running short anywhere becomes
            // InvalidProtocolData through the catch.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkPullPkInfo{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",roomId=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }
}
