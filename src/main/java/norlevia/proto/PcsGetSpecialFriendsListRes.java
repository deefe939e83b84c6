/*
 * Holds a response with a result code, three counters and a list of SpecialFriendsBaseInfo
 * records, and converts it to and from a ByteBuffer. marshall writes five ints and then the list,
 * and unmarshall reads them back in the same order. size reports the byte count that marshall
 * needs, so these three methods must change together. seq and setSeq expose seqId, and uri returns
 * the fixed message identifier.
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

public final class PcsGetSpecialFriendsListRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public int seats;
    public int breakNum;
    public int specialFriendsNum;
    public List<SpecialFriendsBaseInfo> infos;
    
    /**
     * Starts with an empty list so that marshall, size and toString can run before unmarshall
     * fills it.
     */
    public PcsGetSpecialFriendsListRes() {
        this.infos = new ArrayList<SpecialFriendsBaseInfo>();
    }
    
    @Override()
    public java.nio.ByteBuffer marshall(java.nio.ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(rescode);
        out.putInt(seats);
        out.putInt(breakNum);
        out.putInt(specialFriendsNum);
        PushHelper.marshallCollection(out, infos, SpecialFriendsBaseInfo.class);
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
    
    /**
     * Counts 20 bytes for the five ints written ahead of the list, then adds what the helper
     * reports for infos.
     */
    @Override()
    public int size() {
        return PushHelper.calcCollectionMarshallSize(infos) + 20;
    }
    
    @Override()
    public String toString() {
        return OutlineHelper.appendAndClose(OutlineHelper.newBuilder("PCS_GetSpecialFriendsListRes(seqId=").append(seqId)
                .append(", rescode=").append(rescode).append(", seats=").append(seats).append(", break_num=")
                .append(breakNum).append(", special_friends_num=").append(specialFriendsNum).append(", infos="),
                infos, ')');
    }
    
    @Override()
    public void unmarshall(java.nio.ByteBuffer inByteBuffer) throws sg.bigo.svcapi.proto.InvalidProtocolData {
        // A truncated buffer surfaces as InvalidProtocolData, and any fields read before the
        // shortfall keep their new values.
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            seats = inByteBuffer.getInt();
            breakNum = inByteBuffer.getInt();
            specialFriendsNum = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, infos, SpecialFriendsBaseInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
    
    @Override()
    public int uri() {
        return 1383197;
    }
}
