/*
 * Fixed 12-byte message of three ints (app id, param, sequence id) written and read in that order.
 * A buffer shorter than 12 bytes during decoding is rethrown as InvalidProtocolData. seq() and
 * setSeq() use seqId.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SimplePacket implements ProtoMessage {
    public int appId;
    public int param;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        bb.putInt(this.appId);
        // param sits between appId and seqId on the wire, so the three ints cannot be reordered
        // without changing the format.
        bb.putInt(this.param);
        bb.putInt(this.seqId);
        return bb;
    }

    @Override
    public int size() {
        return 12;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
        try {
            this.appId = bb.getInt();
            this.param = bb.getInt();
            this.seqId = bb.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 26850;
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
