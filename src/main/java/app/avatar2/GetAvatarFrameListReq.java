/*
 * Request that encodes a sequence id, two single-byte selectors and a room id into a fixed 14-byte
 * body. The wire layout comes from marshall (seqId, type, upMicType, roomId), not from the order
 * in which the fields are declared.
 */
package app.avatar2;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetAvatarFrameListReq implements ProtoMessage {
    public long roomId;
    public int seqId;
    /**
     * Sent as one signed byte, so only values from -128 to 127 go out unchanged.
     */
    public byte type;
    public byte upMicType;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.put(this.type);
        byteBuffer.put(this.upMicType);
        byteBuffer.putLong(this.roomId);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1390365;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 4 bytes for seqId, 1 for type, 1 for upMicType and 8 for roomId.
        return 14;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetAvatarFrameListReq{seqId=");
        // Masking with 0xffffffffL prints seqId as unsigned.
        sb.append(this.seqId & 0xffffffffL);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", upMicType=");
        sb.append(this.upMicType);
        sb.append(", roomId=");
        return CommonUtils.appendLongChar(sb, this.roomId, '}');
    }
}
