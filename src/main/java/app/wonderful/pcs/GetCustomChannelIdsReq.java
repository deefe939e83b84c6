/*
 * Outgoing request carrying a sequence id and a list of channel ids; it can only be written, and
 * reading it throws.
 */
package app.wonderful.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetCustomChannelIdsReq implements ProtoMessage {
    public List<Integer> channelIds = new ArrayList();
    public int seqId;

    public int uri() {
        return 798237;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // Wire layout is the 4-byte seqId followed by the helper's encoding of the id collection;
        // size() must follow the same order.
        byteBuffer.putInt(this.seqId);
        PushHelper.marshallCollection(byteBuffer, this.channelIds, Integer.class);
        return byteBuffer;
    }

    public int size() {
        // Must stay in step with marshall: 4 for the int seqId plus the size the helper reports
        // for the collection.
        return 4 + PushHelper.calcCollectionMarshallSize(this.channelIds);
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * Prints only seqId, not the channel ids, under a list-request label.
     */
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_GetCustomChannelListReq{");
        newBuilderStr.append("seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append('}');
        return newBuilderStr.toString();
    }
}
