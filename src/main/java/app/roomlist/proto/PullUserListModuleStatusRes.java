/*
 * A reply holding a sequence id and two status ints, list module then user module, encoded as
 * three 4-byte ints in that order under uri 255881.
 */
package app.roomlist.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullUserListModuleStatusRes implements ProtoMessage {
    public int listModuleStatus;
    public int seqId;
    public int userModuleStatus;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // Writes at the buffer's position in its byte order; the buffer needs at least size()
        // bytes free.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.listModuleStatus);
        byteBuffer.putInt(this.userModuleStatus);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * Fixed at 12 bytes for three ints; it must change together with marshall and unmarshall.
     */
    public int size() {
        return 12;
    }

    public int uri() {
        return 255881;
    }

    /**
     * Reads in marshall's order. With only 8 bytes left, seqId and listModuleStatus are updated
     * before the underflow becomes InvalidProtocolData.
     */
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.listModuleStatus = byteBuffer.getInt();
            this.userModuleStatus = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_PullUserListModuleStatusRes{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(", listModuleStatus=");
        sb.append(this.listModuleStatus);
        sb.append(", userModuleStatus=");
        sb.append(this.userModuleStatus);
        sb.append('}');
        return sb.toString();
    }
}
