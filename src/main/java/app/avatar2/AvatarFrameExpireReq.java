/*
 * Fixed-size request holding a sequence id and a room id, encoded as a 4-byte int followed by an
 * 8-byte long. unmarshall reads the same two values in the same order. A short buffer is turned
 * into InvalidProtocolData, so callers see one exception type for truncated input.
 */
package app.avatar2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class AvatarFrameExpireReq implements ProtoMessage {
    public int seqId;
    public long roomId;

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1390877;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 4 bytes for seqId plus 8 bytes for roomId, matching the two puts in marshall.
        return 12;
    }

    @Override // app.core3.ProtoMessage
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_AvatarFrameExpireReq{seqId=");
        // Printed as unsigned, so a seqId of -2 appears as 4294967294.
        sb.append(((long) this.seqId) & 0xffffffffL);
        sb.append(", roomId=");
        return CommonUtils.appendLongChar(sb, this.roomId, '}');
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
