package protocol.service.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * A page of a user's music list in its sorted order (MusicRequestSender.requestSortMusic).
 * Layout: int seqId, int uploaderUid, int page, int type.
 */
public final class GetSortMusicReq implements ProtoMessage {
    public int seqId;
    public int uploaderUid;
    public int page;
    public int type;

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.uploaderUid = byteBuffer.getInt();
            this.page = byteBuffer.getInt();
            this.type = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 542749;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.uploaderUid);
        byteBuffer.putInt(this.page);
        byteBuffer.putInt(this.type);
        return byteBuffer;
    }

    @Override
    public int size() {
        return 16;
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
