package app.room.seat.proto;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One mic seat operation: op 1 take, 2 leave, 3 to 10 owner/admin operations on seatNo or targetUid.
 */
public class MicOperateReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public short seatNo;
    public short op;
    public int uid;
    public int targetUid;
    public int version;
    public final Map<String, String> extras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putShort(this.seatNo);
        byteBuffer.putShort(this.op);
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.targetUid);
        byteBuffer.putInt(this.version);
        PushHelper.marshallMap(byteBuffer, this.extras, String.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.seatNo = byteBuffer.getShort();
        this.op = byteBuffer.getShort();
        this.uid = byteBuffer.getInt();
        this.targetUid = byteBuffer.getInt();
        this.version = byteBuffer.getInt();
        PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class);
    }

    @Override
    public int size() {
        return 4 + 8 + 2 + 2 + 4 + 4 + 4 + PushHelper.calcMapMarshallSize(this.extras);
    }

    @Override
    public int uri() {
        return 0x3F689;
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
