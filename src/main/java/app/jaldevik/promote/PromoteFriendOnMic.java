/*
 * ProtoMessage carrying a sequence id, a timestamp, a room id, a list of PromoteFriend entries and
 * a string map. The layout is seqId as an int, ts and roomId as 8-byte longs, then the list and
 * the map through PushHelper, and unmarshall reads them back in the same order. It uses the same
 * PromoteFriend list as GetMicPromoteRes but has a roomId and no rescode.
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

public final class PromoteFriendOnMic implements ProtoMessage {
    public List<PromoteFriend> promoteFriendList = new ArrayList();
    public Map<String, String> extraMap = new LinkedHashMap();
    public int seqId = 0;
    public long ts = 0;
    public long roomId = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.ts);
        out.putLong(this.roomId);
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
        // The 20 fixed bytes are 4 for seqId plus 8 each for ts and roomId.
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcCollectionMarshallSize(this.promoteFriendList) + 20;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PromoteFriendOnMic{seqId=");
        sb.append(this.seqId);
        sb.append(",ts=");
        sb.append(this.ts);
        sb.append(",roomId=");
        sb.append(this.roomId);
        sb.append(",promoteFriendList=");
        sb.append(this.promoteFriendList);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.ts = byteBuffer.getLong();
            // ts and roomId are both longs, so swapping these reads would still consume 16 bytes
            // but would exchange the two values without any error.
            this.roomId = byteBuffer.getLong();
            PushHelper.unmarshallCollection(byteBuffer, this.promoteFriendList, PromoteFriend.class);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Short input is reported as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1646621;
    }
}
