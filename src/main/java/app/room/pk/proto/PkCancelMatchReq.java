/*
 * Encodes and decodes a request built from a sequence number, an int match id, a long room id and
 * a string map. marshall and unmarshall share one field order, size adds 16 fixed bytes to the
 * map's size, and seq and setSeq expose seqId through ProtoMessage.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class PkCancelMatchReq implements ProtoMessage {
    public int seqId;

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int sq) {
        this.seqId = sq;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 42643;
    }

    /**
     * These fields are declared below uri, but declaration order has no effect on the wire;
     * marshall alone fixes the layout.
     */
    public int matchId;
    public long roomId;
    public Map<String, String> reserved = new HashMap<>();

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        // Writes seqId, matchId, roomId, reserved in that order; a change here needs the same
        // change in unmarshall and size.
        out.putInt(this.seqId);
        out.putInt(this.matchId);
        out.putLong(this.roomId);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.matchId = in.getInt();
            this.roomId = in.getLong();
            PushHelper.unmarshallMap(in, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 4 (seqId) + 4 (matchId) + 8 (roomId) = 16 fixed bytes, so an empty map gives 16 plus
        // whatever calcMapMarshallSize reports for it.
        return PushHelper.calcMapMarshallSize(this.reserved) + 4 + 4 + 8;
    }

    public String toString() {
        // The labels use lower-case seqid, matchid and roomid, which differ from the field names.
        StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("PCS_RoomPkCancelMatchReq{seqid=");
        localStringBuilder1.append(this.seqId);
        localStringBuilder1.append(", matchid=");
        localStringBuilder1.append(this.matchId);
        localStringBuilder1.append(", roomid=");
        localStringBuilder1.append(this.roomId);
        localStringBuilder1.append(", reserved=");
        return CommonUtils.mapToStringBuilder(localStringBuilder1, this.reserved, '}');
    }
}
