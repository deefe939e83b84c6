/*
 * Holds a reply whose decoder keeps only the second int as the sequence id and one trailing byte
 * as the result type, skipping the first and third ints; marshalling writes nothing and size() is
 * 0.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BuddyRemarkEmptyAck implements ProtoMessage {
    public byte mResType;
    public int mSeqId;

    @Override
    public int seq() {
        return this.mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        this.mSeqId = seq;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // If the buffer ends early, decoding stops without an error and any fields not yet read
        // keep their previous values.
        try {
            in.getInt();
            this.mSeqId = in.getInt();
            in.getInt();
            this.mResType = in.get();
        } catch (BufferUnderflowException ignored) {
        }
    }

    @Override
    public int uri() {
        return 129675;
    }
}
