/*
 * Serializes a 12-byte request holding an int seqId followed by a long musicId, with
 * seq()/setSeq() bound to seqId.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IncMusicPlayCountReq implements ProtoMessage {
    public long musicId;
    public int seqId;

    @Override
    public String toString() {
        return new StringBuilder("PCS_IncMusicPlayCountReq{seqId=").append(this.seqId).append(", musicId=").append(this.musicId).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            // getLong consumes 8 bytes, so the buffer needs 12 bytes in total, and anything fewer
            // takes the underflow path below.
            this.musicId = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 539677;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.musicId);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The int seqId takes 4 bytes and the long musicId takes 8, so the total is 4 + 8 = 12.
        return 12;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
