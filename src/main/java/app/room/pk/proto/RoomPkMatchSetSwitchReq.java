/*
 * Request with a sequence number, a room id and an int status, ending with a string map. marshall
 * writes seqId, roomId, status, then the map through PushHelper. unmarshall reads the same order
 * back. Declaration order puts status first, so the wire layout must be read from marshall, not
 * from the field list. roomId defaults to zero until set.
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

public final class RoomPkMatchSetSwitchReq implements ProtoMessage {
    public int status;
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId = 0;
    public long roomId = 0;

    @Override
    public int size() {
        // 4 (seqId) + 8 (roomId) + 4 (status) = 16 fixed bytes, plus the helper's length for the
        // map.
        return PushHelper.calcMapMarshallSize(this.reserved) + 16;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        // roomId is a long, so it takes 8 bytes here; changing it to putInt would shift status and
        // the map by 4 bytes at the reader.
        out.putLong(this.roomId);
        out.putInt(this.status);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 46483;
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
            this.status = inByteBuffer.getInt();
            // The map is parsed after 16 bytes. Running out of data at any step ends in
            // InvalidProtocolData from the catch.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkMatchSetSwitchReq{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",roomid=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(",status=");
        newBuilderStr.append(this.status);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }
}
