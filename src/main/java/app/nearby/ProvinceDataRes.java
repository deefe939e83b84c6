/*
 * Reply that carries only seqId and resCode: unmarshall reads the two ints in that order and
 * nothing else. It is decode-only, so marshall and size both throw UnsupportedOperationException,
 * and code that needs its encoded length must not call size.
 */
package app.nearby;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ProvinceDataRes implements ProtoMessage {

    public int seqId;
    public int resCode;

    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_ProvinceDataRes{");
        sb.append("seqId=").append(this.seqId);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append('}');
        return sb.toString();
    }

    public int uri() {
        return 593181;
    }

    /**
     * Any bytes after the two ints are left unread in the buffer.
     */
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        this.seqId = inByteBuffer.getInt();
        this.resCode = inByteBuffer.getInt();
    }
}
