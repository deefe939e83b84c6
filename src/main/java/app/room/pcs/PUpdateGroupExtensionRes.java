/*
 * Reply to a group extension update, parsed as gid, seqId and resCode, a fixed 16 bytes.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PUpdateGroupExtensionRes implements ProtoMessage{

    public long gid;
    public int seqId;
    public int resCode = 0;

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public String toString() {
        // The 4294967295L mask keeps only the low 32 bits, so seqId prints as unsigned.
        return "PUpdateGroupExtensionRes gid:" + this.gid + ", seqId:" + (4294967295L & ((long) this.seqId)) + ", resCode" + this.resCode;
    }


    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Reads are not guarded, so fewer than 16 bytes throws BufferUnderflowException to the
        // caller.
        this.gid = byteBuffer.getLong();
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return 16;
    }

    @Override
    public int uri() {
        return 525699;
    }
}
