/*
 * Encodes and decodes a message carrying an app id, a sequence id, a 16-bit sequence number, a
 * long ext value and two lists of longs. marshall and unmarshall walk the fields in the same
 * order. size must equal what marshall writes so the caller can size the buffer.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class DoubleLongListPacket implements ProtoMessage {
    public int appId;
    public ArrayList<Long> uids = new ArrayList<>();
    public ArrayList<Long> fansUids = new ArrayList<>();
    public int seqId;
    /**
     * Only this 16-bit counter, not seqId, backs seq() and setSeq().
     */
    public short seqNum;
    public long ext;

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        bb.putInt(this.appId);
        bb.putInt(this.seqId);
        bb.putShort(this.seqNum);
        bb.putLong(this.ext);
        PushHelper.marshallCollection(bb, this.uids, Long.class);
        PushHelper.marshallCollection(bb, this.fansUids, Long.class);
        return bb;
    }

    @Override
    public int size() {
        // 18 is the fixed header, 4 (appId) + 4 (seqId) + 2 (seqNum) + 8 (ext), and the two list
        // sizes come from the same helper family that writes the lists.
        return PushHelper.calcCollectionMarshallSize(this.fansUids) + PushHelper.calcCollectionMarshallSize(this.uids) + 18;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
        try {
            this.appId = bb.getInt();
            this.seqId = bb.getInt();
            this.seqNum = bb.getShort();
            this.ext = bb.getLong();
            PushHelper.unmarshallCollection(bb, this.uids, Long.class);
            PushHelper.unmarshallCollection(bb, this.fansUids, Long.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 136477;
    }

    @Override
    public int seq() {
        return (int) this.seqNum;
    }

    @Override
    public void setSeq(int seq) {
        // The cast keeps only the low 16 bits: setSeq(70000) stores 4464 and setSeq(40000) stores
        // -25536, and seq() then returns those values.
        this.seqNum = (short) seq;
    }
}
