/*
 * Holds a room notification as it arrives on the wire: unmarshall fills the sequence number, type,
 * room id, broadcast flag, message text, a string-to-string extras map and a trailing byte array,
 * in that fixed order. toString prints these fields for logs. Callers read extras through
 * getExtra, which turns a missing or empty value into an empty string. size adds a fixed 15-byte
 * header to the lengths PushHelper reports for the three variable parts.
 */
package app.room.common;

import android.text.TextUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomCommonNotify implements ProtoMessage {

    public int seqId;
    public short type;
    public long roomId;
    public byte broadcastToAllRooms;
    public String message;
    /**
     * Created with the object, so unmarshallMap has a map to fill and getExtra never reads from a
     * null map.
     */
    public Map<String, String> mapExtra = new HashMap<>();
    public byte[] data;

    /**
     * Returns "" for both a missing key and a stored empty string, so callers need no null check;
     * for example, getExtra("k") with no "k" entry gives "".
     */
    public String getExtra(String key) {
        String value = mapExtra.get(key);
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // The 15 is the fixed part: seqId int 4 + type short 2 + roomId long 8 +
        // broadcastToAllRooms byte 1 = 15 bytes. The rest is the encoded length of message,
        // mapExtra and data.
        return 15  + PushHelper.calcStringMarshallSize(message)
                + PushHelper.calcMapMarshallSize(mapExtra)
                + PushHelper.calcBytesMarshallSize(data);
    }

    @Override
    public int uri() {
        return 40069;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Field order must match the sender's layout; a BufferUnderflowException from running past
        // the end is rethrown as InvalidProtocolData, so callers catch one exception type.
        try {
            seqId = in.getInt();
            type = in.getShort();
            roomId = in.getLong();
            broadcastToAllRooms = in.get();
            message = PushHelper.readShortString(in);
            PushHelper.unmarshallMap(in, mapExtra, String.class, String.class);
            data = PushHelper.readShortLengthBytes(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }

    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_RoomCommonNotify{seqId=");
        sb.append(seqId);
        sb.append(", type=").append(type);
        sb.append(", roomId=").append(roomId);
        sb.append(", broadcastToAllRooms=").append(broadcastToAllRooms);
        sb.append(", message='");
        // The data bytes are left out of the printed text.
        CommonUtils.appendStrCharStr(sb, message, '\'', ", mapExtra=");
        return CommonUtils.mapToStringBuilder(sb, mapExtra, '}');
    }


    /** The extra under key, as getExtra reads it ("" when absent or empty). */
    public String getMapExtraValue(String key) {
        return getExtra(key);
    }
}
