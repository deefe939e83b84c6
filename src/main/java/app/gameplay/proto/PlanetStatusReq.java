/*
 * Request message with seqId, type, a long timestamp and flag, written and read in that order with
 * a fixed size. No toString is defined, so printing it gives the default Object form.
 */
package app.gameplay.proto;

import app.core3.ProtoMessage;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PlanetStatusReq implements ProtoMessage {

    public int seqId;

    public int type;

    public long timestamp;

    public int flag;

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.type);
        out.putLong(this.timestamp);
        out.putInt(this.flag);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqNum) {
        this.seqId = seqNum;
    }

    public int size() {
        // 20 bytes: three 4-byte ints plus the 8-byte timestamp.
        return 4 + 4 + 8 + 4;
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.type = inByteBuffer.getInt();
            // The long sits between type and flag, so the reads must stay in this order.
            this.timestamp = inByteBuffer.getLong();
            this.flag = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 520843;
    }
}
