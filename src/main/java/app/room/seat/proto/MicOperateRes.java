package app.room.seat.proto;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to a MicOperateReq; resCode 0 is success.
 */
public class MicOperateRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long roomId;
    public short seatNo;
    public short op;
    public int targetUid;
    public final Map<String, String> extras = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putShort(this.seatNo);
        byteBuffer.putShort(this.op);
        byteBuffer.putInt(this.targetUid);
        PushHelper.marshallMap(byteBuffer, this.extras, String.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.seatNo = byteBuffer.getShort();
        this.op = byteBuffer.getShort();
        this.targetUid = byteBuffer.getInt();
        PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class);
    }

    @Override
    public int size() {
        return 4 + 4 + 8 + 2 + 2 + 4 + PushHelper.calcMapMarshallSize(this.extras);
    }

    @Override
    public int uri() {
        return 0x3F789;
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
