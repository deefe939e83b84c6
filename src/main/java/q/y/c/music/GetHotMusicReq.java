/*
 * Encodes and decodes a fixed 16-byte message of four ints in the order seqId, uploaderUid, page,
 * pageSize, tagged by the constant that uri() returns. size() reports the byte count a caller can
 * reserve before marshall, and seq()/setSeq() expose the leading seqId so it can be stamped before
 * sending.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetHotMusicReq implements ProtoMessage {
    public int page;
    public int pageSize;
    public int seqId;
    public int uploaderUid;

    @Override
    public String toString() {
        return new StringBuilder("PCS_GetHotMusicReq{seqId=").append(this.seqId).append("uploaderUid=").append(this.uploaderUid).append(", page=").append(this.page).append(", pageSize=").append(this.pageSize).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            // Reads must follow the exact order marshall writes, since all four values are ints
            // and swapping two lines would silently swap their values instead of failing.
            this.seqId = byteBuffer.getInt();
            this.uploaderUid = byteBuffer.getInt();
            this.page = byteBuffer.getInt();
            this.pageSize = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // A buffer shorter than 16 bytes surfaces as InvalidProtocolData, and any fields read
            // before the shortfall keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 591389;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.uploaderUid);
        byteBuffer.putInt(this.page);
        byteBuffer.putInt(this.pageSize);
        return byteBuffer;
    }

    @Override
    public int size() {
        // Four ints at 4 bytes each gives 4 * 4 = 16, so this must grow with any field added to
        // marshall.
        return 16;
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
