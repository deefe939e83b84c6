/*
 * Sends a seqId and a list of Integer uids, and can decode the same layout back. marshall and
 * unmarshall share the order seqId then uids, and size adds 4 bytes for seqId to the list size. A
 * short buffer during decoding becomes InvalidProtocolData.
 */
package q.y.c.s.fans;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class FansStatusReq implements ProtoMessage {

    public int seqId;
    /**
     * Starts empty, and decoding passes this same list to unmarshallCollection as its target.
     */
    public List<Integer> uids = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallCollection(out, uids, Integer.class);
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
        return PushHelper.calcCollectionMarshallSize(uids) + 4;
    }

    @Override
    public String toString() {
        return CommonUtils.listToString(CommonUtils.newBuilderStr(" PCS_GetFansStatusReq{seqId=").append(this.seqId)
                .append(",uids="), this.uids, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            seqId = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, uids, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1204868;
    }
}
