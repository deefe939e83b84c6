/*
 * Request of three ints, a sequence number, offset and count, followed by a string map. marshall
 * writes seqId, offset, count, then the map via PushHelper. unmarshall consumes them in that same
 * order. Both int fields start at zero, and nothing here checks their range before writing.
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

public final class RoomPkBuddyUidListReq implements ProtoMessage {
    public int offset;
    public int count;
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId = 0;

    @Override
    public int size() {
        // Three 4-byte ints make the 12. The map's length is measured by the helper and added, so
        // an empty map still adds whatever the helper counts for it.
        return PushHelper.calcMapMarshallSize(this.reserved) + 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        // offset must precede count: both are plain ints, and swapping them would not fail to
        // parse, it would just exchange the values.
        out.putInt(this.offset);
        out.putInt(this.count);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 47507;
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
            this.offset = inByteBuffer.getInt();
            this.count = inByteBuffer.getInt();
            // This runs after the 12 int bytes. A buffer that ends inside the map becomes
            // InvalidProtocolData through the catch.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkBuddyUidListReq{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",offset=");
        newBuilderStr.append(this.offset);
        newBuilderStr.append(",count=");
        newBuilderStr.append(this.count);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.reserved, '}');
    }
}
