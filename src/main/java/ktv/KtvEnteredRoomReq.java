/*
 * Encodes and decodes a request holding a sequence id and a room id as a fixed 12-byte record: a
 * 4-byte int followed by an 8-byte long.
 */
package ktv;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class KtvEnteredRoomReq implements ProtoMessage {
    public int seqId;
    public long roomId;

    public int uri() {
        return 179337;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int i) {
        this.seqId = i;
    }

    public int size() {
        // 4 bytes for the int seqId plus 8 for the long roomId; this must change if marshall gains
        // a field.
        return 12;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.roomId = in.getLong();
        } catch (BufferUnderflowException e) {
            // Too few bytes become InvalidProtocolData; if only the int was present, seqId has
            // already been overwritten.
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_KtvEnteredRoomReq{seqId=");
        builder.append(this.seqId);
        builder.append(", roomId=");
        return CommonUtils.appendLongCharTwo(builder, this.roomId, '}');
    }
}
