/*
 * Decodes a response whose wire order differs from its field order: seqId, avatarId, an unused
 * long, type, roomId and finally resCode. marshall throws UnsupportedOperationException, so only
 * decoding is available.
 */
package app.avatar2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UpdateUsingAvatarFrameRsp implements ProtoMessage {

    public int seqId;
    public long roomId;
    public int avatarId;
    public int resCode;
    public byte type;

    @Override
    public int uri() {
        return 1389597;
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
        // 29 bytes counts every read in unmarshall: 4 + 4 + 8 skipped + 1 + 8 + 4.
        return 29;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_UpdateUsingAvatarFrameRsp{seqId=");
        sb.append(this.seqId & 0xffffffffL);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", avatarId=");
        sb.append(this.avatarId);
        sb.append(", roomId=");
        return CommonUtils.appendLongAndChar(sb, this.roomId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.seqId = buffer.getInt();
            this.avatarId = buffer.getInt();
            // This long is read and discarded only to advance the position. Without it, type and
            // roomId would be read from the wrong bytes.
            buffer.getLong();
            this.type = buffer.get();
            this.roomId = buffer.getLong();
            this.resCode = buffer.getInt();
        } catch (BufferUnderflowException e) {
            // An underflow at any step becomes InvalidProtocolData, and fields already read stay
            // set.
            throw CommonUtils.toInvalidProtocolData(e, e);
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }
}
