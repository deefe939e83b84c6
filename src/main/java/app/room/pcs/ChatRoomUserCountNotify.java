/*
 * Carries a room's user count, heat and a string-to-string extra-info map as a binary message.
 * marshall and unmarshall share one field order: roomId, seqId, userCount, transId, pushFlag, a
 * reserved int, heat, then the map. unmarshall reads the later groups only while bytes remain, so
 * a payload with just the first three fields still decodes. size must agree with what marshall
 * writes.
 */
package app.room.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ChatRoomUserCountNotify implements ProtoMessage {

    public int seqId;
    public byte pushFlag;
    public int heat;
    public int userCount;
    public long roomId;
    public long transId;
    /**
     * unmarshall fills this map in place, so it must be non-null before decoding; the constructor
     * creates it.
     */
    public Map<String, String> roomExtraInfos;

    public ChatRoomUserCountNotify() {
        roomExtraInfos = new HashMap<String, String>();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putLong(roomId);
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(userCount);
        byteBuffer.putLong(transId);
        byteBuffer.put(pushFlag);
        // Writes zero into the int slot that unmarshall reads and discards, which keeps heat at
        // the same offset on both sides.
        byteBuffer.putInt(0);
        byteBuffer.putInt(heat);
        PushHelper.marshallMap(byteBuffer, this.roomExtraInfos, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int n) {
        seqId = n;
    }

    @Override
    public int size() {
        // 33 is the fixed part: 8 roomId + 4 seqId + 4 userCount + 8 transId + 1 pushFlag + 4
        // reserved + 4 heat. The map's encoded size is added to it.
        return 33 + PushHelper.calcMapMarshallSize(this.roomExtraInfos);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newStringBuilder("PChatRoomUserCountNotify roomId:");
        stringBuilder.append(roomId);
        stringBuilder.append(", seqId:");
        stringBuilder.append(seqId);
        stringBuilder.append(", userCount:");
        stringBuilder.append(userCount);
        stringBuilder.append(", transId:");
        stringBuilder.append(transId);
        stringBuilder.append(", pushFlag:");
        stringBuilder.append(pushFlag);
        stringBuilder.append(", heat:");
        stringBuilder.append(heat);
        stringBuilder.append(", roomExtraInfos:");
        // Prints only the number of map entries, not the keys or values.
        stringBuilder.append(roomExtraInfos.size());
        return stringBuilder.toString();
    }
    @Override
    public int uri() {
        return 78473;
    }
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        roomId = byteBuffer.getLong();
        seqId = byteBuffer.getInt();
        userCount =  byteBuffer.getInt();
        // A 16-byte payload ends here. transId and pushFlag then keep their previous values, which
        // are 0 on a fresh object.
        if (byteBuffer.hasRemaining()) {
            transId =  byteBuffer.getLong();
            pushFlag = byteBuffer.get();
        }

        // Heat and the map form a second optional group, read only if bytes follow pushFlag. There
        // is no catch in this method, so a group cut short raises BufferUnderflowException from
        // the buffer itself.
        if (byteBuffer.hasRemaining()) {
            // skip an unused int field
            byteBuffer.getInt();
            heat = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, roomExtraInfos, String.class, String.class);
        }
    }
}
