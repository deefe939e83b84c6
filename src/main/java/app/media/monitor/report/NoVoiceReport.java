package app.media.monitor.report;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Reports on-mic users whose mic is open but whose voice never arrives (NoVoiceDetector). Sent
 * without an answer. Wire order: seqId, reportType, versionCode, roomId, sid, seatIndex,
 * shieldState, mediaStat, mediaFlag, netType, onMicUids, noVoiceUids.
 */
public class NoVoiceReport implements ProtoMessage {
    public int seqId;
    public int reportType;
    public int versionCode;
    public long roomId;
    public int sid;
    public int seatIndex;
    public int shieldState;
    public int mediaStat;
    public byte mediaFlag;
    public byte netType;
    public final List<Integer> onMicUids = new ArrayList<>();
    public final List<Integer> noVoiceUids = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.reportType);
        byteBuffer.putInt(this.versionCode);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.sid);
        byteBuffer.putInt(this.seatIndex);
        byteBuffer.putInt(this.shieldState);
        byteBuffer.putInt(this.mediaStat);
        byteBuffer.put(this.mediaFlag);
        byteBuffer.put(this.netType);
        PushHelper.marshallCollection(byteBuffer, this.onMicUids, Integer.class);
        PushHelper.marshallCollection(byteBuffer, this.noVoiceUids, Integer.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.seqId = byteBuffer.getInt();
        this.reportType = byteBuffer.getInt();
        this.versionCode = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.sid = byteBuffer.getInt();
        this.seatIndex = byteBuffer.getInt();
        this.shieldState = byteBuffer.getInt();
        this.mediaStat = byteBuffer.getInt();
        this.mediaFlag = byteBuffer.get();
        this.netType = byteBuffer.get();
        PushHelper.unmarshallCollection(byteBuffer, this.onMicUids, Integer.class);
        PushHelper.unmarshallCollection(byteBuffer, this.noVoiceUids, Integer.class);
    }

    @Override
    public int size() {
        return 4 + 4 + 4 + 8 + 4 + 4 + 4 + 4 + 1 + 1
                + PushHelper.calcCollectionMarshallSize(this.onMicUids)
                + PushHelper.calcCollectionMarshallSize(this.noVoiceUids);
    }

    @Override
    public int uri() {
        return 0x3FC89;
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
