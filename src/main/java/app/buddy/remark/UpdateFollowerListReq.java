/*
 * Request carrying seqId, uid, type, a list of uids, a source type and a secondary source string.
 * marshall writes them in that order and unmarshall reads them back in the same order. Because the
 * variable-length list sits in the middle, sourceType and the string are found only if the list
 * decodes exactly the bytes it occupies.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateFollowerListReq implements ProtoMessage {

    public int seqId;
    public int type;
    public int uid;
    public List<Integer> resUids;
    public int sourceType;
    public String secondSourceType;

    /**
     * resUids starts as an empty list so marshall, size and unmarshall get a non-null collection.
     */
    public UpdateFollowerListReq() {
        resUids = new ArrayList();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(uid);
        byteBuffer.putInt(type);
        PushHelper.marshallCollection(byteBuffer, resUids, Integer.class);
        byteBuffer.putInt(sourceType);
        // The string is written with PushHelper.marshallString and read back with readShortString,
        // so both encodings must agree for a round trip.
        PushHelper.marshallString(byteBuffer, secondSourceType);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * Size = string size + list size + 12 bytes for seqId, uid and type + 4 bytes for sourceType.
     */
    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(secondSourceType) + (PushHelper.calcCollectionMarshallSize(resUids) + 12) + 4;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_UpdateFollowerListReq seqId=");
        builder.append(seqId);
        builder.append(", type=");
        builder.append(type);
        builder.append(", uid=");
        // The uid is masked to print as unsigned, so -1 shows as 4294967295.
        builder.append(uid & 0xffffffffL);
        builder.append(", sourceType=");
        builder.append(sourceType);
        builder.append(", secondSourceType=");
        builder.append(secondSourceType);
        builder.append(", mResUids = ");
        builder.append(resUids);
        return builder.toString();
    }

    /**
     * Underflow anywhere in the sequence, including inside the list or string reads, is rethrown
     * as InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            seqId = byteBuffer.getInt();
            uid = byteBuffer.getInt();
            type = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, resUids, Integer.class);
            sourceType = byteBuffer.getInt();
            secondSourceType = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 6020;
    }
}
