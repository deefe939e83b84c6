/*
 * Request answering a peer with four ints (seqId, peerUid, applyTs and isAgree) followed by a
 * string map. Each int takes 4 bytes and they are encoded in that order, which marshall,
 * unmarshall and size all depend on.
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

public final class ReplyPromoteReq implements ProtoMessage {
    /**
     * An int, so it is written as 4 bytes, not as a long like the ts fields of other messages in
     * this package.
     */
    public int applyTs;
    /**
     * An int rather than a boolean, written as 4 bytes.
     */
    public int isAgree;
    public int peerUid;
    public int seqId;
    public Map<String, String> extraMap = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.peerUid);
        out.putInt(this.applyTs);
        out.putInt(this.isAgree);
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
        // 16 fixed bytes for the four ints, plus the map's encoded length.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 16;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_ReplyPromoteReq{seqId=");
        sb.append(this.seqId);
        sb.append(",peerUid=");
        sb.append(this.peerUid);
        sb.append(",applyTs=");
        sb.append(this.applyTs);
        sb.append(",isAgree=");
        sb.append(this.isAgree);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.peerUid = byteBuffer.getInt();
            // Reads must follow the write order exactly, and because all four are ints, a swap
            // would give wrong values without any exception.
            this.applyTs = byteBuffer.getInt();
            this.isAgree = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1644829;
    }
}
