/*
 * Encodes the answer to an online-status request: seqId, an error code, then a map from uid to
 * status value. The map is a LinkedHashMap, so entries keep insertion order, which is the order in
 * which unmarshall adds them. size counts 8 fixed bytes plus the map's framed length.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class FriendsOnlineStatusResp implements ProtoMessage {
    public int seqId;
    public int errCode;
    /**
     * Both key and value are Integer. marshallMap is given only the value class, while
     * unmarshallMap is given both.
     */
    public Map<Integer, Integer> onlineStatusMap = new LinkedHashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.errCode);
        PushHelper.marshallMap(out, this.onlineStatusMap, Integer.class);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // Eight fixed bytes for seqId and errCode, plus the framed map.
        return PushHelper.calcMapMarshallSize(this.onlineStatusMap) + 4 + 4;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetFriendsOnlineStatusResp{seqId=");
        sb.append(this.seqId);
        sb.append(",errCode=");
        sb.append(this.errCode);
        sb.append(",onlineStatusMap=");
        // The map text is appended after the prefix built above, with '}' passed in as the closing
        // character.
        return CommonUtils.mapToStringBuilder(sb, this.onlineStatusMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.errCode = inByteBuffer.getInt();
            // Decodes into the existing map instance, since the field is never reassigned.
            PushHelper.unmarshallMap(inByteBuffer, this.onlineStatusMap, Integer.class, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1457437;
    }
}
