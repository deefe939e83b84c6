/*
 * Carries a result code and a list of SpecialFriendsTaskInfo entries, writing them to a ByteBuffer
 * and reading them back in the order seqId, rescode, info. size must track that layout, and
 * toString prints the list through OutlineHelper.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.support.common.text.OutlineHelper;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PcsIsSpecialFriendsRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    /**
     * Starts empty so the message can be marshalled or printed before any entries are added.
     */
    public List<norlevia.proto.SpecialFriendsTaskInfo> info = new ArrayList<>();
    
    public PcsIsSpecialFriendsRes() {
        super();
    }
    
    @Override()
    public java.nio.ByteBuffer marshall(java.nio.ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(rescode);
        PushHelper.marshallCollection(out, info, SpecialFriendsTaskInfo.class);
        return out;
    }
    
    @Override()
    public int seq() {
        return seqId;
    }
    
    @Override()
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }
    
    @Override()
    public int size() {
        // The 8 bytes for seqId and rescode come before the list size that the helper reports.
        return PushHelper.calcCollectionMarshallSize(info) + 8;
    }
    
    @Override()
    public String toString() {
        return OutlineHelper.appendAndClose(OutlineHelper.newBuilder("PCS_IsSpecialFriendsRes(seqId=").append(seqId)
                .append(", rescode=").append(rescode).append(", info="), info, ')');
    }
    
    @Override()
    public void unmarshall(java.nio.ByteBuffer inByteBuffer) throws sg.bigo.svcapi.proto.InvalidProtocolData {
        // Reads in the same order marshall writes. If the bytes run out at any step, the
        // BufferUnderflowException becomes InvalidProtocolData, and fields already read stay
        // overwritten.
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, info, SpecialFriendsTaskInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
    
    @Override()
    public int uri() {
        return 1382685;
    }
}
