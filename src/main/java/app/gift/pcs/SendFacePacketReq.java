/*
 * Outbound request of fromUid, appId, seqId, giftTypeId and roomId followed by the toUids list.
 * unmarshall does nothing, so instances are only built and encoded. toString lists the recipients
 * through CommonUtils.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SendFacePacketReq implements ProtoMessage {
    public int appId;
    public int seqId;
    public int fromUid;
    public int giftTypeId;
    public long roomId;
    /**
     * Starts as an empty list, so marshall and size get a list even when no recipients are added.
     */
    public List<Integer> toUids = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // fromUid goes first on the wire, ahead of appId and seqId, which differs from the field
        // order in the class. size() only sums widths, so it does not depend on this order.
        out.putInt(this.fromUid);
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.giftTypeId);
        out.putLong(this.roomId);
        PushHelper.marshallCollection(out, this.toUids, Integer.class);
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
        // 16 bytes for the four ints and 8 for roomId, then the list's size from PushHelper.
        return (4 + 4) + 4 + 4 + 8 + PushHelper.calcCollectionMarshallSize(this.toUids);
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_SendFacePacketReq{appId=").append(this.appId).append(", seqId=").append(this.seqId).append(", fromUid=").append(this.fromUid).append(", giftTypeId=").append(this.giftTypeId).append(", roomId=").append(this.roomId).append(", toUids=");
        return CommonUtils.listToString(builder, this.toUids, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
    }

    @Override
    public int uri() {
        return 734601;
    }
}
