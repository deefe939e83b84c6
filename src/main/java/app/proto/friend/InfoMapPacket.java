/*
 * Carries a map from long ids to UidRelationInfos values behind an 11-byte header of app id,
 * sequence id, 16-bit sequence number and kind byte. Both directions handle the header in the same
 * order, then pass the map to PushHelper. When decoding, PushHelper is told the key and value
 * classes. seq() and setSeq() use the 16-bit seqNum.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class InfoMapPacket implements ProtoMessage {
    public int appId;
    public byte kind;
    public int seqId;
    public short seqNum;
    public HashMap<Long, UidRelationInfos> infoMap = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        bb.putInt(this.appId);
        bb.putInt(this.seqId);
        bb.putShort(this.seqNum);
        bb.put(this.kind);
        PushHelper.marshallMap(bb, this.infoMap, UidRelationInfos.class);
        return bb;
    }

    @Override
    public int size() {
        // 11 = 4 (appId) + 4 (seqId) + 2 (seqNum) + 1 (kind).
        return PushHelper.calcMapMarshallSize(this.infoMap) + 11;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
        try {
            this.appId = bb.getInt();
            this.seqId = bb.getInt();
            this.seqNum = bb.getShort();
            this.kind = bb.get();
            // The key and value classes are passed explicitly because generic types are erased at
            // runtime and cannot be read from the map.
            PushHelper.unmarshallMap(bb, this.infoMap, Long.class, UidRelationInfos.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 142365;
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
