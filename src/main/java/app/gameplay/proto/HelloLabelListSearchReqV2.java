/*
 * Request message with a search key, several numeric fields, a channel string, a one-byte osType
 * and two maps. marshall writes them as a flat sequence that unmarshall reads back in exactly the
 * same order. size adds the same pieces in a different order; that does not change the sum, but it
 * makes a missed field easy to overlook, so check its constants against marshall when editing. seq
 * and setSeq expose seqId, the first int on the wire.
 */
package app.gameplay.proto;

import android.annotation.SuppressLint;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloLabelListSearchReqV2 implements ProtoMessage {
    public int seqId;
    /**
     * Empty by default, like channel, so the field is non-null before the caller sets it.
     */
    public String searchKey = "";

    public int start;
    public long lastRoomId;
    public int count;
    public int helloVersionCode;
    public String channel = "";
    /**
     * Travels as a single byte, written with put and read with get, so only values from -128 to
     * 127 fit.
     */
    public byte osType;
    public int flag;
    public long labelId;
    /**
     * Entries are written with String values, while multiOffset below carries Long values; each
     * read must name the same value class as its write.
     */
    public Map<String, String> reserved = new LinkedHashMap();
    public int roomTag;
    public int version;
    public Map<String, Long> multiOffset = new LinkedHashMap();

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        PushHelper.marshallString(out, this.searchKey);
        out.putInt(this.start);
        out.putLong(this.lastRoomId);
        out.putInt(this.count);
        out.putInt(this.helloVersionCode);
        PushHelper.marshallString(out, this.channel);
        out.put(this.osType);
        out.putInt(this.flag);
        out.putLong(this.labelId);
        PushHelper.marshallMap(out, this.reserved, String.class);
        out.putInt(this.roomTag);
        out.putInt(this.version);
        PushHelper.marshallMap(out, this.multiOffset, Long.class);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqNum) {
        this.seqId = seqNum;
    }

    public int size() {
        // The fixed parts add up to 45 bytes: 4 seqId, 4 start, 8 lastRoomId, 4 count, 4
        // helloVersionCode, 1 osType, 4 flag, 8 labelId, 4 roomTag and 4 version. The two strings
        // and two maps are added on top.
        return PushHelper.calcMapMarshallSize(this.multiOffset) + 4 + 4 + PushHelper.calcMapMarshallSize(this.reserved) + 4 + 8 + PushHelper.calcStringMarshallSize(this.channel) + 1 + 4 + PushHelper.calcStringMarshallSize(this.searchKey) + 4 + 8 + 4 + 4;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_HelloLabelListSearchReqV2{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("searchKey=");
        sb.append(this.searchKey);
        sb.append(",");
        sb.append("start=");
        sb.append(this.start);
        sb.append(",");
        sb.append("lastRoomId=");
        sb.append(this.lastRoomId);
        sb.append(",");
        sb.append("count=");
        sb.append(this.count);
        sb.append(",");
        sb.append("helloVersionCode=");
        sb.append(this.helloVersionCode);
        sb.append(",");
        sb.append("channel=");
        sb.append(this.channel);
        sb.append(",");
        sb.append("osType=");
        sb.append(this.osType);
        sb.append(",");
        sb.append("flag=");
        sb.append(this.flag);
        sb.append(",");
        sb.append("lableId=");
        sb.append(this.labelId);
        sb.append(",");
        sb.append("reserved=");
        sb.append(this.reserved);
        sb.append(",");
        sb.append("roomTag=");
        sb.append(this.roomTag);
        sb.append(",");
        sb.append("version=");
        sb.append(this.version);
        sb.append(",");
        sb.append("multiOffset=");
        Map<String, Long> map = this.multiOffset;
        sb.append(map);
        sb.append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.searchKey = PushHelper.readShortString(inByteBuffer);
            this.start = inByteBuffer.getInt();
            this.lastRoomId = inByteBuffer.getLong();
            this.count = inByteBuffer.getInt();
            this.helloVersionCode = inByteBuffer.getInt();
            this.channel = PushHelper.readShortString(inByteBuffer);
            this.osType = inByteBuffer.get();
            this.flag = inByteBuffer.getInt();
            this.labelId = inByteBuffer.getLong();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
            this.roomTag = inByteBuffer.getInt();
            this.version = inByteBuffer.getInt();
            // multiOffset is decoded with String keys and Long values, matching the Long.class
            // passed in marshall.
            PushHelper.unmarshallMap(inByteBuffer, this.multiOffset, String.class, Long.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 284809;
    }
}
