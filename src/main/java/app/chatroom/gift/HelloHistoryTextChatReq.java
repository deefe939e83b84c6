/*
 * Request that encodes a sequence number, a room id and an open-ended string map, and decodes the
 * same layout. The fixed fields come first (4-byte seq, then 8-byte room id) and the map follows,
 * so size() adds 12 to whatever PushHelper computes for the map. unmarshall turns a buffer
 * underrun into InvalidProtocolData, so callers handle a single checked error.
 */
package app.chatroom.gift;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloHistoryTextChatReq implements ProtoMessage {
    /**
     * LinkedHashMap keeps insertion order, so toString prints entries in the order they were
     * added. The map starts out empty.
     */
    public Map<String, String> extra = new LinkedHashMap();
    public int seq;
    public long simpleRoomId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seq);
        byteBuffer.putLong(this.simpleRoomId);
        PushHelper.marshallMap(byteBuffer, this.extra, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * 12 = 4 (seq) + 8 (simpleRoomId). The map's length varies, which is why the map is placed
     * after the fixed fields.
     */
    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extra) + 12;
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_HelloHistoryTextChatReq{seqId=");
        newBuilderStr.append(this.seq);
        newBuilderStr.append(",roomId=");
        newBuilderStr.append(this.simpleRoomId);
        newBuilderStr.append(",extra=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extra, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seq = byteBuffer.getInt();
            this.simpleRoomId = byteBuffer.getLong();
            PushHelper.unmarshallMap(byteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 179859;
    }
}
