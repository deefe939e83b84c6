/*
 * Response that carries a list of RoomInfoV22 entries and a string map of extras after a sequence
 * id, a result code and an index. marshall and unmarshall use the same field order, and each list
 * element goes through RoomInfoV22's own marshalling. size adds the three fixed ints to the
 * computed list and map sizes.
 */
package app.proto.roomlist2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloRecListRes implements ProtoMessage
{
    public int seqId;
    public int resCode;
    /**
     * A third int sent after resCode; this class does not interpret it.
     */
    public int index;
    public List<RoomInfoV22> roomInfos;
    public Map<String, String> extras;
    
    public HelloRecListRes() {
        // Both containers are created here so unmarshall can fill them in place.
        this.roomInfos = new ArrayList<RoomInfoV22>();
        this.extras = new HashMap<String, String>();
    }
    
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putInt(this.index);
        PushHelper.marshallCollection(out, this.roomInfos, RoomInfoV22.class);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }
    
    @Override
    public void setSeq(final int seqId) {
        this.seqId = seqId;
    }
    
    @Override
    public int size() {
        // 4 + 4 + 4 is the seqId, resCode and index ints, so with an empty list and map the total
        // is 12 plus whatever the helpers count for the two empty containers.
        return PushHelper.calcMapMarshallSize(this.extras) + PushHelper.calcCollectionMarshallSize(this.roomInfos) + 4 + 4 + 4;
    }
    
    @Override
    public String toString() {
        final StringBuilder builderStr = CommonUtils.newBuilderStr("PCS_HelloRecListRes(seqId=");
        builderStr.append(this.seqId);
        builderStr.append(", resCode=");
        builderStr.append(this.resCode);
        builderStr.append(", index=");
        builderStr.append(this.index);
        builderStr.append(", roomInfos.size=");
        // Only the number of rooms is printed, and the extras map is logged under the label
        // "reversed".
        CommonUtils.appendListSize(this.roomInfos, builderStr, ", reversed=");
        return CommonUtils.mapToStringBuilder(builderStr, this.extras, ')');
    }
    
    @Override
    public void unmarshall(final ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.index = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.roomInfos, RoomInfoV22.class);
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        }
        catch (BufferUnderflowException ex) {
            // A short buffer while reading the header ints or the helpers ends up as
            // InvalidProtocolData.
            throw new InvalidProtocolData(ex);
        }
    }
    
    @Override
    public int uri() {
        return 269193;
    }
}
