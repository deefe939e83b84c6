/*
 * Response message carrying a result code, a flag, a list of RoomInfo and four maps keyed by room
 * id or string. marshall always emits every field. unmarshall reads extraLongs and roomExtraInfos
 * only while bytes remain, so shorter payloads without those trailing maps still decode and leave
 * them as they were. The key classes passed in unmarshall fix how keys decode: Long for roomExtras
 * and roomExtraInfos, String for extra and extraLongs.
 */
package app.gameplay.proto;

import app.core3.ProtoMessage;
import app.dorvotor.proto.HelloListRoomUserInfo;
import app.push.util.PushHelper;

import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloRoomInfoListRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public int extraFlag;
    public List<RoomInfo> rooms = new ArrayList();
    public Map<Long, RoomInfoExtra> roomExtras = new HashMap();
    public Map<String, String> extra = new HashMap();
    public Map<String, Long> extraLongs = new HashMap();
    public Map<Long, HelloListRoomUserInfo> roomExtraInfos = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(rescode);
        out.putInt(extraFlag);
        PushHelper.marshallCollection(out, rooms, RoomInfo.class);
        PushHelper.marshallMap(out, roomExtras, RoomInfoExtra.class);
        PushHelper.marshallMap(out, extra, String.class);
        PushHelper.marshallMap(out, extraLongs, Long.class);
        PushHelper.marshallMap(out, roomExtraInfos, HelloListRoomUserInfo.class);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // The 12 bytes are the three leading ints seqId, rescode and extraFlag.
        int size = 12;
        size += PushHelper.calcCollectionMarshallSize(rooms);
        size += PushHelper.calcMapMarshallSize(roomExtras);
        size += PushHelper.calcMapMarshallSize(extra);
        size += PushHelper.calcMapMarshallSize(extraLongs);
        size += PushHelper.calcMapMarshallSize(roomExtraInfos);
        return size;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            rescode = in.getInt();
            extraFlag = in.getInt();
            PushHelper.unmarshallCollection(in, rooms, RoomInfo.class);
            // roomExtras is decoded with Long keys and RoomInfoExtra values, the same value class
            // that marshall passes.
            PushHelper.unmarshallMap(in, roomExtras, Long.class, RoomInfoExtra.class);
            PushHelper.unmarshallMap(in, extra, String.class, String.class);
            // Optional trailer: if no bytes are left, extraLongs stays unchanged instead of the
            // read failing.
            if (in.remaining() > 0) PushHelper.unmarshallMap(in, extraLongs, String.class, Long.class);
            // Reached only after extraLongs has been consumed, so roomExtraInfos can be present
            // only when extraLongs precedes it on the wire.
            if (in.remaining() > 0) {
                PushHelper.unmarshallMap(in, roomExtraInfos, Long.class, HelloListRoomUserInfo.class);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 285577;
    }
}
