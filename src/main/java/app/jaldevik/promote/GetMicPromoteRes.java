/*
 * Response carrying a sequence id, a result code, a timestamp, a list of PromoteFriend entries and
 * a string map. On the wire the order is seqId, rescode, ts, the list, then the map, which differs
 * from the order the fields are declared in. marshall and unmarshall both follow that order, and
 * size sums the same parts, with the list and map lengths taken from PushHelper.
 */
package app.jaldevik.promote;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetMicPromoteRes implements ProtoMessage {
    /**
     * Written as an 8-byte long, after the two ints.
     */
    public long ts;
    public int rescode = 0;
    public List<PromoteFriend> promoteFriendList = new ArrayList();
    public Map<String, String> extraMap = new LinkedHashMap();
    public int seqId = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        out.putLong(this.ts);
        PushHelper.marshallCollection(out, this.promoteFriendList, PromoteFriend.class);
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
        // 16 fixed bytes are 4 for seqId, 4 for rescode and 8 for ts, and PushHelper supplies the
        // list and map lengths.
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcCollectionMarshallSize(this.promoteFriendList) + 16;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_GetMicPromoteRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",ts=");
        sb.append(this.ts);
        sb.append(",promoteFriendList=");
        sb.append(this.promoteFriendList);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            this.ts = byteBuffer.getLong();
            // The list is read before the map to match marshall, so swapping these two calls would
            // misread both.
            PushHelper.unmarshallCollection(byteBuffer, this.promoteFriendList, PromoteFriend.class);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow becomes InvalidProtocolData, and values read before it stay set.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1647133;
    }
}
