/*
 * Encodes and decodes an 8-byte reply of seqId and resCode, tagged by the constant from uri(). Its
 * layout matches ResCodeResp byte for byte, and only the uri value and the toString output tell
 * the two apart.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RemoveUserMusicLabelRes implements ProtoMessage {
    public int resCode;
    public int seqId;

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            // With a buffer under 8 bytes, seqId may already be updated when InvalidProtocolData
            // is thrown.
            this.resCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 160541;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        return byteBuffer;
    }

    @Override
    public int size() {
        // seqId and resCode take 4 bytes each.
        return 8;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public String toString() {
        return new StringBuilder("PCS_RemoveUserMusicLabelRes(seqId=").append(this.seqId).append(", res_code=").append(this.resCode).append(')').toString();
    }
}
