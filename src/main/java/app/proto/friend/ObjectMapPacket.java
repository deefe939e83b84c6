/*
 * Writes an 11-byte header (app id, sequence id, 16-bit sequence number, kind byte), then a map
 * from long ids to UidRelation values encoded by PushHelper. unmarshall reads the header in the
 * same order and passes the key and value classes to the map decoder. seq() and setSeq() use the
 * 16-bit seqNum.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ObjectMapPacket implements ProtoMessage {
    public int appId;
    public HashMap<Long, UidRelation> extraMap = new HashMap<>();
    public byte kind;
    public int seqId;
    public short seqNum;

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        bb.putInt(this.appId);
        bb.putInt(this.seqId);
        bb.putShort(this.seqNum);
        bb.put(this.kind);
        PushHelper.marshallMap(bb, this.extraMap, UidRelation.class);
        return bb;
    }

    @Override
    public int size() {
        // 11 header bytes (4 + 4 + 2 + 1) plus the map size computed by the helper.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 11;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
        try {
            this.appId = bb.getInt();
            this.seqId = bb.getInt();
            this.seqNum = bb.getShort();
            this.kind = bb.get();
            PushHelper.unmarshallMap(bb, this.extraMap, Long.class, UidRelation.class);
        } catch (BufferUnderflowException e) {
            // Header fields read before the underflow keep their new values; only the exception
            // tells the caller the object is incomplete.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 136221;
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
