/*
 * Holds the reply to a note request, and only decoding is supported: marshall and size throw
 * UnsupportedOperationException. unmarshall reads two ints, seqId then resCode, and seq and setSeq
 * expose seqId.
 */
package q.y.c.s.note;

import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SendNoteRes implements ProtoMessage {
    public int seqId;
    public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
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
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        // For seqId 5 and resCode 0 the output is PCS_SendNoteRes{, seqId=5, resCode=0}.
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_SendNoteRes{, seqId=");
        sb.append(this.seqId);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Consumes exactly 8 bytes, seqId first, then resCode.
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 169865;
    }
}
