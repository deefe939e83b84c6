/*
 * Response message for a room list: a result code, a list of room entries, a next offset map and
 * list type, and extra string pairs. marshall and unmarshall walk the fields in the same order,
 * and size counts the bytes that marshall writes. A short buffer during decoding is turned into
 * InvalidProtocolData. seq and setSeq expose the sequence number, and uri returns this message's
 * type constant.
 */
package app.proto.roomlist;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.dorvotor.proto.HelloListRoomInfo;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PullRoomListResV2 implements ProtoMessage {
    public int seqId;
    public int resCode;
    public List<HelloListRoomInfo> roomInfos = new ArrayList<>();
    public Map<String, Long> nextMultiOffset = new LinkedHashMap<>();
    public int nextListType;
    public Map<String, String> extras = new LinkedHashMap<>();

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int uri() {
        return 162451;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_PullGameRoomListResV2{seqId=");
        sb.append(this.seqId);
        sb.append(",resCode=");
        sb.append(this.resCode);
        sb.append(",roomInfos=");
        sb.append(this.roomInfos);
        sb.append(",nextMultiOffset=");
        sb.append(this.nextMultiOffset);
        sb.append(",nextListType=");
        sb.append(this.nextListType);
        sb.append(",extras=");
        return CommonUtils.mapToStringBuilder(sb, this.extras, '}');
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        // Room entries are written with HelloListRoomInfo as the element class and read back the
        // same way in unmarshall.
        PushHelper.marshallCollection(byteBuffer, this.roomInfos, HelloListRoomInfo.class);
        PushHelper.marshallMap(byteBuffer, this.nextMultiOffset, Long.class);
        byteBuffer.putInt(this.nextListType);
        PushHelper.marshallMap(byteBuffer, this.extras, String.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.roomInfos, HelloListRoomInfo.class);
            // String keys and Long values must match the Long value class used in marshall.
            PushHelper.unmarshallMap(byteBuffer, this.nextMultiOffset, String.class, Long.class);
            this.nextListType = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow at any field aborts decoding, so fields decoded before the failure keep
            // their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 8 counts seqId and resCode, and 4 counts nextListType. For example, with no rooms and
        // empty maps, the size is 12 plus the helpers' sizes for the empty list and maps.
        return PushHelper.calcMapMarshallSize(this.extras) + PushHelper.calcMapMarshallSize(this.nextMultiOffset) + PushHelper.calcCollectionMarshallSize(this.roomInfos) + 8 + 4;
    }
}
