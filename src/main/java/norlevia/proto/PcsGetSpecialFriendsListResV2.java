/*
 * Holds a response with a result code, counters, a nextOffset value, one cpInfo record, a list of
 * records and a seats count, and converts it to and from a ByteBuffer. Unlike
 * PcsGetSpecialFriendsListRes, this layout writes seats last, after the list, and puts five ints
 * and cpInfo first, so the two layouts cannot be swapped for each other. unmarshall also accepts a
 * packet that ends right after the list.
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

public final class PcsGetSpecialFriendsListResV2 implements ProtoMessage {
    public int seqId;
    public int rescode;
    public int breakNum;
    public int specialFriendsNum;
    public int nextOffset;
    /**
     * Created up front so that marshall, size and unmarshall can call it directly, and unmarshall
     * fills this same object in place.
     */
    public SpecialFriendsBaseInfo cpInfo = new SpecialFriendsBaseInfo();
    public List<SpecialFriendsBaseInfo> infos = new ArrayList<>();
    public int seats;
    
    public PcsGetSpecialFriendsListResV2() {
        super();
    }
    
    @Override()
    public java.nio.ByteBuffer marshall(java.nio.ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(rescode);
        out.putInt(breakNum);
        out.putInt(specialFriendsNum);
        out.putInt(nextOffset);
        cpInfo.marshall(out);
        PushHelper.marshallCollection(out, infos, SpecialFriendsBaseInfo.class);
        out.putInt(seats);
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
        // The 20 covers the five leading ints, and cpInfo adds its own marshalled size. The helper
        // then accounts for infos, with the extra 4 passed in.
        int baseSize = cpInfo.size() + 20;
        return OutlineHelper.addListSize(infos, baseSize, 4);
    }
    
    @Override()
    public String toString() {
        StringBuilder builder = OutlineHelper.newBuilder(" PCS_GetSpecialFriendsListResV2{seqId=");
        builder.append(seqId);
        builder.append(",rescode=");
        builder.append(rescode);
        builder.append(",breakNum=");
        builder.append(breakNum);
        builder.append(",specialFriendsNum=");
        builder.append(specialFriendsNum);
        builder.append(",nextOffset=");
        builder.append(nextOffset);
        builder.append(",cpInfo=");
        builder.append(cpInfo);
        builder.append(",infos.size=");
        OutlineHelper.appendListSize(infos, builder, ",seats=");
        return OutlineHelper.appendIntAndClose(builder, seats, '}');
    }
    
    @Override()
    public void unmarshall(java.nio.ByteBuffer inByteBuffer) throws sg.bigo.svcapi.proto.InvalidProtocolData {
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            breakNum = inByteBuffer.getInt();
            specialFriendsNum = inByteBuffer.getInt();
            nextOffset = inByteBuffer.getInt();
            cpInfo.unmarshall(inByteBuffer);
            PushHelper.unmarshallCollection(inByteBuffer, infos, SpecialFriendsBaseInfo.class);
            // seats is optional at the end of the packet
            if (inByteBuffer.hasRemaining()) {
                // With no bytes left, this read is skipped and seats keeps its earlier value,
                // which is 0 on a fresh object. With one to three bytes left, getInt underflows
                // and the catch below reports it.
                seats = inByteBuffer.getInt();
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
    
    @Override()
    public int uri() {
        return 1643037;
    }
}
