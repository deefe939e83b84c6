/*
 * Carries a 12-byte reply of three ints, read and written in the order seqId, resCode,
 * playListSize. The constant from uri() identifies the message, and seq()/setSeq() map to the
 * first field.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMyPlayListSizeResp implements ProtoMessage {
    public int playListSize;
    public int resCode;
    public int seqId;

    @Override
    public String toString() {
        return new StringBuilder("PCS_GetMyPlayListSizeResp{seqId=").append(this.seqId).append(", resCode=").append(this.resCode).append(", playListSize=").append(this.playListSize).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            // This is the last field on the wire, so a buffer holding only 8 bytes leaves seqId
            // and resCode set before the underflow becomes InvalidProtocolData.
            this.playListSize = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 541469;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putInt(this.playListSize);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The size is 3 * 4 = 12, one slot for each int written in marshall.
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
