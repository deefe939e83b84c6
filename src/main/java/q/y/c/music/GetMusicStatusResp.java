/*
 * Decodes and encodes a 9-byte reply laid out as seqId, resCode and a single status byte, with
 * seq()/setSeq() tied to the leading seqId.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMusicStatusResp implements ProtoMessage {
    public int resCode;
    public int seqId;
    /**
     * Stored as a signed byte, so wire values above 127 read back as negative numbers, and
     * toString widens it to int and prints that signed value.
     */
    public byte status;

    @Override
    public String toString() {
        return new StringBuilder("PCS_GetMusicStatusResp{seqId=").append(this.seqId).append(", resCode=").append(this.resCode).append(", status=").append((int) this.status).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            // get() consumes exactly one byte, matching the single put in marshall.
            this.status = byteBuffer.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 540445;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.put(this.status);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The total is 4 + 4 + 1 = 9, because the status counts as one byte rather than an int.
        return 9;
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
