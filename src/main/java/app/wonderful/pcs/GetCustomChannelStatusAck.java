/*
 * Incoming status reply that decodes a sequence id and a result code, each a 4-byte int; it cannot
 * be encoded.
 */
package app.wonderful.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetCustomChannelStatusAck implements ProtoMessage {
    public int resCode;
    public int seqId;

    public int uri() {
        return 798493;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Needs at least 8 bytes; fewer raise BufferUnderflowException, rethrown as
        // InvalidProtocolData, possibly after seqId was already set.
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e2) {
            throw CommonUtils.buildInvalidProtocol(e2, e2);
        }
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * Uses the list-ack label and ends with ", }", e.g. seqId=3 and resCode=0 print
     * PCS_GetCustomChannelListACK{seqId=3, resCode=0, }.
     */
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_GetCustomChannelListACK{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(", resCode=");
        newBuilderStr.append(this.resCode);
        newBuilderStr.append(", ");
        newBuilderStr.append('}');
        return newBuilderStr.toString();
    }
}
