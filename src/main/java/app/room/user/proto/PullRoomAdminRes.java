package app.room.user.proto;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import sg.bigo.hello.room.impl.controllers.user.protocol.model.RoomAdminInfo;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The admins of a room, also pushed when they change.
 */
public class PullRoomAdminRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long roomId;
    public final List<RoomAdminInfo> admins = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallCollection(byteBuffer, this.admins, RoomAdminInfo.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        PushHelper.unmarshallCollection(byteBuffer, this.admins, RoomAdminInfo.class);
    }

    @Override
    public int size() {
        return 4 + 4 + 8 + PushHelper.calcCollectionMarshallSize(this.admins);
    }

    @Override
    public int uri() {
        return 0x3F589;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }
}
