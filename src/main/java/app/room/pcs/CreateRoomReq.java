package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks the server to create a room owned by uid. roomType is the entry type the caller creates
 * from, tag the room tag (0 normal, 1 game, 2 radio; RoomInfoExtra room_tag). Wire order: uid,
 * seqId, roomType, name, tag, extras.
 */
public class CreateRoomReq implements ProtoMessage {
    public int uid;
    public int seqId;
    public int roomType;
    public String name;
    public int tag;
    public Map<String, String> extras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.roomType);
        PushHelper.marshallString(byteBuffer, this.name);
        byteBuffer.putInt(this.tag);
        PushHelper.marshallMap(byteBuffer, this.extras, String.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.uid = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            this.roomType = byteBuffer.getInt();
            this.name = PushHelper.readShortString(byteBuffer);
            this.tag = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 4 + 4 + 4 + PushHelper.calcStringMarshallSize(this.name) + 4 + PushHelper.calcMapMarshallSize(this.extras);
    }

    @Override
    public int uri() {
        return 12297;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public String toString() {
        return "CreateRoomReq uid:" + (this.uid & 0xFFFFFFFFL) + ", seqId:" + this.seqId + ", roomType:" + this.roomType
                + ", name:" + this.name + ", tag:" + this.tag + ", extras:" + this.extras;
    }
}
