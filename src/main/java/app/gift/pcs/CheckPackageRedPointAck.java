/*
 * Acknowledgement carrying three ints in a fixed order: sequence id, a red-point flag and a result
 * code. marshall writes them and unmarshall reads them back in that same order, and seq/setSeq act
 * on the first field.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class CheckPackageRedPointAck implements ProtoMessage {
    public int seqId;
    public int showRedPoint;
    public int resCode;

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int value) {
        this.seqId = value;
    }

    public final int uri() {
        return 511212;
    }

    public int size() {
        // Three 4-byte ints make 12 bytes, exactly what marshall writes.
        return 12;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.showRedPoint);
        byteBuffer.putInt(this.resCode);
        return byteBuffer;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.showRedPoint = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // If fewer than 12 bytes are left, one of the getInt calls underflows and is rethrown
            // as InvalidProtocolData. Fields read before the failure have already been
            // overwritten.
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_CheckPackageRedPointAck");
        sb.append("(");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(", ");
        sb.append("showRedPoint=");
        sb.append(this.showRedPoint);
        sb.append(", ");
        sb.append("resCode=");
        sb.append(this.resCode);
        sb.append(')');
        return sb.toString();
    }
}
