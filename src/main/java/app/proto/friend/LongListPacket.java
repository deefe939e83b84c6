/*
 * Encodes an app id, a sequence id, a 16-bit sequence number and a long value, followed by one
 * list of long ids. size counts 18 fixed bytes plus the list size reported by PushHelper. Decoding
 * mirrors the write order and turns buffer underflow into InvalidProtocolData.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class LongListPacket implements ProtoMessage {
    public int appId;
    public int seqId;
    public short seqNum;
    public ArrayList<Long> uidList = new ArrayList<Long>();
    public long value;

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        bb.putInt(this.appId);
        bb.putInt(this.seqId);
        bb.putShort(this.seqNum);
        bb.putLong(this.value);
        PushHelper.marshallCollection(bb, this.uidList, Long.class);
        return bb;
    }

    @Override
    public int size() {
        // 18 = 4 + 4 + 2 + 8 for appId, seqId, seqNum and value.
        return PushHelper.calcCollectionMarshallSize(this.uidList) + 18;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
        try {
            this.appId = bb.getInt();
            this.seqId = bb.getInt();
            this.seqNum = bb.getShort();
            this.value = bb.getLong();
            // uidList is initialized at declaration, so unmarshall() can fill it directly.
            PushHelper.unmarshallCollection(bb, this.uidList, Long.class);
        } catch (BufferUnderflowException e) {
            // Fields read before the underflow keep their new values, so after this exception the
            // object can be partly overwritten.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 135965;
    }

    @Override
    public int seq() {
        return (int) this.seqNum;
    }

    @Override
    public void setSeq(int seq) {
        // Truncates to 16 bits, so seq() gives back only the low half: setSeq(65537) leaves 1.
        this.seqNum = (short) seq;
    }
}
