/*
 * Carries two lists behind an 18-byte header: a list of longs, then a list of strings, each
 * written and read by PushHelper using the element class. The header order is app id, sequence id,
 * 16-bit sequence number, then the long ext. unmarshall must follow that exact order, because the
 * header fields are written raw with no markers between them. seq() and setSeq() use the 16-bit
 * seqNum.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MixedListPacket implements ProtoMessage {
    public int appId;
    public long ext;
    public int seqId;
    public short seqNum;
    public ArrayList<Long> longList = new ArrayList<>();
    public ArrayList<String> stringList = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        bb.putInt(this.appId);
        bb.putInt(this.seqId);
        bb.putShort(this.seqNum);
        bb.putLong(this.ext);
        PushHelper.marshallCollection(bb, this.longList, Long.class);
        PushHelper.marshallCollection(bb, this.stringList, String.class);
        return bb;
    }

    @Override
    public int size() {
        // size adds stringList before longList, but the sum does not depend on order; only the
        // write order in marshall matters on the wire.
        return PushHelper.calcCollectionMarshallSize(this.stringList) + PushHelper.calcCollectionMarshallSize(this.longList) + 18;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
        try {
            this.appId = bb.getInt();
            this.seqId = bb.getInt();
            this.seqNum = bb.getShort();
            this.ext = bb.getLong();
            // longList must be read before stringList, as marshall writes them, or each decoder
            // would consume the other list's bytes.
            PushHelper.unmarshallCollection(bb, this.longList, Long.class);
            PushHelper.unmarshallCollection(bb, this.stringList, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 142109;
    }

    @Override
    public int seq() {
        return (int) this.seqNum;
    }

    @Override
    public void setSeq(int seq) {
        this.seqNum = (short) seq;
    }
}
