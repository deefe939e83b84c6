/*
 * Decode-only reply to the location update: unmarshall reads seqId then resCode, and marshall and
 * size both throw UnsupportedOperationException. toString renders the two decoded values.
 */
package app.nearby;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateLocationRes implements ProtoMessage {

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
        sb.append("PCS_UpdateLocationRes{");
        sb.append("seqId=").append(this.seqId);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append('}');
        return sb.toString();
    }

    public int uri() {
        return 529693;
    }

    /**
     * Reads exactly eight bytes; a shorter buffer makes getInt throw BufferUnderflowException,
     * which is not converted to InvalidProtocolData here.
     */
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        this.seqId = inByteBuffer.getInt();
        this.resCode = inByteBuffer.getInt();
    }
}
