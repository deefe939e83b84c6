/*
 * Represents a reply with a result code, sequence id, acting uid, action type, match id, an
 * int-to-int map fanOther and a historyFriendCount. resCode, not seqId, leads the record. The map
 * sits between matchId and historyFriendCount, so the trailing int can be read only once the map
 * has been fully decoded. size() adds 28 fixed bytes to the map size from PushHelper.
 */
package app.masked.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MaskedOpenIdentityRes implements ProtoMessage {
    public int actType;
    public int actUid;
    public int resCode;
    public int seqId;
    public long matchId;
    public int historyFriendCount;
    /**
     * Decoded in place by unmarshall; must be non-null for marshall and size.
     */
    public Map<Integer, Integer> fanOther = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.resCode);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.actUid);
        byteBuffer.putInt(this.actType);
        byteBuffer.putLong(this.matchId);
        PushHelper.marshallMap(byteBuffer, this.fanOther, Integer.class);
        byteBuffer.putInt(this.historyFriendCount);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // The fixed part is 4 + 4 + 4 + 4 + 8 for resCode, seqId, actUid, actType and matchId,
        // plus 4 for historyFriendCount after the map: 28 bytes in all.
        return PushHelper.calcMapMarshallSize(this.fanOther) + (0 + 4 + 4 + 4 + 4 + 8) + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedOpenIdentityRes{resCode=");
        sb.append(this.resCode);
        sb.append(",seqId=");
        sb.append(this.seqId);
        sb.append(",actUid=");
        sb.append(this.actUid);
        sb.append(",actType=");
        sb.append(this.actType);
        sb.append(",matchId=");
        sb.append(this.matchId);
        sb.append(",fanOther=");
        // Appended through the map's own toString rather than CommonUtils.mapToStringBuilder,
        // unlike the other map fields.
        sb.append(this.fanOther);
        sb.append(",historyFriendCount=");
        return CommonUtils.appendIntCharTwo(sb, this.historyFriendCount, '}');
    }

    @Override
    public int uri() {
        return 129668;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.resCode = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            this.actUid = byteBuffer.getInt();
            this.actType = byteBuffer.getInt();
            this.matchId = byteBuffer.getLong();
            PushHelper.unmarshallMap(byteBuffer, this.fanOther, Integer.class, Integer.class);
            // Read last, after the map, matching marshall, where it is written last.
            this.historyFriendCount = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
