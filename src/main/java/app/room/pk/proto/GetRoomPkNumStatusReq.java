/*
 * Request that packs a sequence number, a room id and a session id into a fixed 20-byte record.
 * marshall writes the fields in the order seqId, roomId, sessionId, and unmarshall reads them back
 * in that same order. That order differs from the field declarations, so the two methods must be
 * changed together. seq and setSeq read and write the same seqId that heads the record.
 */
package app.room.pk.proto;

import app.util.CommonUtils;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetRoomPkNumStatusReq implements ProtoMessage {
    public long sessionId;
    public long roomId;
    public int seqId;

    @Override
    public int size() {
        // 4 bytes for the int seqId plus 8 each for the longs roomId and sessionId: 4 + 8 + 8 =
        // 20. Raise this whenever a field is added to marshall.
        return 20;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // No room check is made first; a ByteBuffer with fewer than 20 bytes remaining throws
        // BufferOverflowException partway through.
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putLong(this.sessionId);
        return out;
    }

    @Override
    public int uri() {
        return 51603;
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
            this.sessionId = inByteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_GetRoomPkNumStatusReq{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",roomId=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(",sessionId=");
        return CommonUtils.appendLongCharTwo(newBuilderStr, this.sessionId, '}');
    }
}
