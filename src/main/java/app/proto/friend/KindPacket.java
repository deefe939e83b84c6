/*
 * Fixed 11-byte message of app id, sequence id, 16-bit sequence number and one kind byte, written
 * and read in that order. A buffer that ends early during decoding surfaces as
 * InvalidProtocolData. seq() reports the 16-bit seqNum rather than seqId.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class KindPacket implements ProtoMessage {
    public int appId;
    public byte kind;
    public int seqId;
    public short seqNum;

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        bb.putInt(this.appId);
        bb.putInt(this.seqId);
        bb.putShort(this.seqNum);
        bb.put(this.kind);
        return bb;
    }

    @Override
    public int size() {
        // 4 (appId) + 4 (seqId) + 2 (seqNum) + 1 (kind).
        return 11;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
        try {
            this.appId = bb.getInt();
            this.seqId = bb.getInt();
            this.seqNum = bb.getShort();
            this.kind = bb.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 136733;
    }

    @Override
    public int seq() {
        return (int) this.seqNum;
    }

    @Override
    public void setSeq(int seq) {
        // Values outside -32768..32767 wrap around: setSeq(32768) stores -32768.
        this.seqNum = (short) seq;
    }
}
