/*
 * Response message with uri 1014148 that holds a sequence id, a result code and a list of
 * RecommendUserInfo entries, read and written in the same layout.
 */
package app.pcs.recommend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetRecommendUserNewRes implements ProtoMessage {
    public int resCode;
    public List<RecommendUserInfo> users = new ArrayList<>();
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Writes seqId, resCode, then the list; unmarshall reads them in this order.
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallCollection(out, this.users, RecommendUserInfo.class);
        return out;
    }

    @Override
    public int uri() {
        return 1014148;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 8 bytes for seqId and resCode, plus the list's encoded size.
        return PushHelper.calcCollectionMarshallSize(this.users) + 8;
    }

    @Override
    public String toString() {
        return new StringBuilder("PCS_GetRecommendUserNewRes{seq_id=").append(this.seqId).append(",rescode=").append(this.resCode).append(",users=").append(this.users).append("}").toString();
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.seqId = buffer.getInt();
            this.resCode = buffer.getInt();
            // Decoded entries are added to users, which starts empty on a new object.
            PushHelper.unmarshallCollection(buffer, this.users, RecommendUserInfo.class);
        } catch (BufferUnderflowException e) {
            // A truncated buffer surfaces as InvalidProtocolData instead of
            // BufferUnderflowException.
            throw new InvalidProtocolData(e);
        }
    }
}
