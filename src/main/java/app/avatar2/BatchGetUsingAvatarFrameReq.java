/*
 * Request that encodes a sequence id followed by a collection of integer user ids. size() adds 4
 * bytes for the sequence id to the collection's encoded length, so the caller can size the buffer
 * before marshall runs.
 */
package app.avatar2;

import java.nio.ByteBuffer;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class BatchGetUsingAvatarFrameReq implements ProtoMessage {
    public int seqId;
    /**
     * Has no default and stays null until the caller assigns it. marshall and size hand it to
     * PushHelper as it is.
     */
    public List<Integer> uids;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        // The user ids follow the sequence id; size() counts the same two parts.
        PushHelper.marshallCollection(byteBuffer, this.uids, Integer.class);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1389853;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        return PushHelper.calcCollectionMarshallSize(this.uids) + 4;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_BatchGetUsingAvatarFrameReq{uids=");
        // Uses the List's own toString, so three ids print as, for example, [1, 2, 3].
        sb.append(this.uids);
        sb.append(", seqId=");
        return CommonUtils.appendIntCharTwo(sb, this.seqId, '}');
    }
}
