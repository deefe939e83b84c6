package base.app.shared.proto.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import q.y.c.music.MusicInfo;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The answer to GetMusicByLabelsReq: resCode 200 is done, total the count of all pages, then one
 * page of musics and their extra fields by music id. Layout: int seqId, int resCode, int total,
 * the MusicInfo list, the map of long music id to MusicExtInfo.
 */
public final class GetMusicByLabelRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public int total;
    public List<MusicInfo> musics = new LinkedList<>();
    public Map<Long, MusicExtInfo> extras = new HashMap<>();

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.total = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.musics, MusicInfo.class);
            PushHelper.unmarshallMap(byteBuffer, this.extras, Long.class, MusicExtInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 542493;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putInt(this.total);
        PushHelper.marshallCollection(byteBuffer, this.musics, MusicInfo.class);
        PushHelper.marshallMap(byteBuffer, this.extras, MusicExtInfo.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        return PushHelper.calcCollectionMarshallSize(this.musics) + PushHelper.calcMapMarshallSize(this.extras) + 12;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
