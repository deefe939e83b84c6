/*
 * Carries a list of user ids with seqId, encoding seqId and then the uids collection into a
 * ByteBuffer and decoding them in the same order. size must match marshall: 4 bytes for seqId plus
 * the helper's size for the collection. toString prints each uid as an unsigned number.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core3.ProtoMessage;
import app.support.common.text.OutlineHelper;
import app.push.util.PushHelper;
import kotlin.collections.CollectionsKt;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PcsIsSpecialFriendsReq implements ProtoMessage {
    public int seqId;
    
    /**
     * < 对方的id
     */
    public List<java.lang.Integer> uids = new ArrayList<>();
    
    public PcsIsSpecialFriendsReq() {
        super();
    }
    
    /**
     * Stores the caller's list itself, so later changes to that list show up in what marshall
     * writes.
     */
    public final void setUids(List<java.lang.Integer> uids) {
        this.uids = uids;
    }
    
    @Override()
    public java.nio.ByteBuffer marshall(java.nio.ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallCollection(out, uids, Integer.class);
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
        return PushHelper.calcCollectionMarshallSize(uids) + 4;
    }
    
    @Override()
    public String toString() {
        StringBuilder builder = OutlineHelper.newBuilder("PCS_IsSpecialFriendsReq(seqId=").append(seqId).append(", uids=");
        // Builds the printed form in a list presized to the size of uids; an id stored as -1
        // prints as 4294967295.
        Collection<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uids, 10));
        for (Number number : uids) {
            int intValue = number.intValue();
            // uids are shown as unsigned values
            collection.add(Integer.toUnsignedString(intValue));
        }
        return builder.append(collection).append(')').toString();
    }
    
    @Override()
    public void unmarshall(java.nio.ByteBuffer inByteBuffer) throws sg.bigo.svcapi.proto.InvalidProtocolData {
        try {
            seqId = inByteBuffer.getInt();
            // Decoded ids go into the existing uids list, and a short buffer becomes
            // InvalidProtocolData.
            PushHelper.unmarshallCollection(inByteBuffer, uids, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
    
    @Override()
    public int uri() {
        return 1382429;
    }
}
