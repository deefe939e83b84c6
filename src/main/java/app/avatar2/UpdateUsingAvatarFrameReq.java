/*
 * Encodes a request of seqId, avatarId, a one-byte type and a long roomId, with no appId field.
 * marshall writes the four fields in their declared order.
 */
package app.avatar2;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UpdateUsingAvatarFrameReq implements ProtoMessage {

    public int seqId;
    public int avatarId;
    public byte type;
    public long roomId;

    @Override
    public int uri() {
        return 1389341;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public int size() {
        // 17 bytes: two 4-byte ints, one byte for type and 8 for roomId, matching marshall.
        return 17;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_UpdateUsingAvatarFrameReq{seqId=");
        sb.append(this.seqId & 0xffffffffL);
        sb.append(", avatarId=");
        sb.append(this.avatarId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", roomId=");
        return CommonUtils.appendLongAndChar(sb, this.roomId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.seqId);
        buffer.putInt(this.avatarId);
        // type takes a single byte, so the long that follows starts at offset 9 from the message
        // start, not on a 4-byte boundary.
        buffer.put(this.type);
        buffer.putLong(this.roomId);
        return buffer;
    }
}
