/*
 * Encodes an 8-byte reply of two ints, seqId then resCode, and decodes it in the same order. A
 * short buffer becomes InvalidProtocolData, and seq()/setSeq() act on seqId.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IncMusicPlayCountResp implements ProtoMessage {
    public int resCode;
    public int seqId;

    @Override
    public String toString() {
        return new StringBuilder("PCS_IncMusicPlayCountResp{seqId=").append(this.seqId).append(", resCode=").append(this.resCode).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            // The order must stay seqId then resCode to match marshall, because both are ints and
            // a swap would not fail, only mislabel the values.
            this.resCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 539933;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        return byteBuffer;
    }

    @Override
    public int size() {
        // Two ints take 2 * 4 = 8 bytes.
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
}
