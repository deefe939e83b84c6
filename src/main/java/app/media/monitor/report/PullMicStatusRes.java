package app.media.monitor.report;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Mic state of the on-mic users of a room, by uid. Wire order: seqId, resCode, roomId, uid2status.
 */
public class PullMicStatusRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long roomId;
    public final Map<Integer, SeatInfo> uid2status = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putLong(this.roomId);
        PushHelper.marshallMap(byteBuffer, this.uid2status, SeatInfo.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        PushHelper.unmarshallMap(byteBuffer, this.uid2status, Integer.class, SeatInfo.class);
    }

    @Override
    public int size() {
        return 4 + 4 + 8 + PushHelper.calcMapMarshallSize(this.uid2status);
    }

    @Override
    public int uri() {
        return 0x3FB89;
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
