/*
 * Request naming a peer user by an int uid, together with a sequence id and a string map. The
 * layout is seqId, peerUid, then extraMap, and marshall, unmarshall and size must change together
 * if a field is added or reordered.
 */
package app.jaldevik.promote;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetPromoteProgressReq implements ProtoMessage {
    /**
     * A 4-byte int on the wire, written right after seqId.
     */
    public int peerUid;
    public int seqId;
    public Map<String, String> extraMap = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.peerUid);
        PushHelper.marshallMap(out, this.extraMap, String.class);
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
        // 8 fixed bytes, 4 for seqId and 4 for peerUid, plus the map's encoded length.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_GetPromoteProgressReq{seqId=");
        sb.append(this.seqId);
        sb.append(",peerUid=");
        sb.append(this.peerUid);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.peerUid = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Short input surfaces as InvalidProtocolData rather than BufferUnderflowException.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        // A fixed constant per message class, and each class in this package returns a different
        // value.
        return 1643805;
    }
}
