/*
 * Fixed 9-byte message holding a sequence id, an allUsed byte and a result code, written and read
 * in that order. The byte sits between the two ints, so the layout is 4 + 1 + 4 bytes and size()
 * returns 9. A short buffer during unmarshall is reported as InvalidProtocolData.
 */
package app.avatar2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetMallNewestVersionRes implements ProtoMessage {
    /**
     * Read as a single signed byte, and widened to int when toString passes it to
     * appendIntCharTwo.
     */
    public byte allUsed;
    public int resCode;
    public int seqId;

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1391901;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        return 9;
    }

    @Override // app.core3.ProtoMessage
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetMallNewestVersionRes{seqId=");
        sb.append(((long) this.seqId) & 0xffffffffL);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append(", allUsed=");
        return CommonUtils.appendIntCharTwo(sb, this.allUsed, '}');
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        // Must stay between the two ints, because unmarshall reads the byte second. Moving it
        // would shift where resCode is read from.
        byteBuffer.put(this.allUsed);
        byteBuffer.putInt(this.resCode);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.allUsed = byteBuffer.get();
            this.resCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // Raised when fewer than 9 bytes remain for the three reads.
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
