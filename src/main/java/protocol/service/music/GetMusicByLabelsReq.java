package protocol.service.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * A page of a user's music list under the given labels (none: all of it); the answer is
 * GetMusicByLabelRes. Layout: int seqId, int uploaderUid, int page, the label id list, int type.
 */
public final class GetMusicByLabelsReq implements ProtoMessage {
    public int seqId;
    public int uploaderUid;
    public int page;
    public List<Integer> labelIds = new ArrayList<>();
    public int type;

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.uploaderUid = byteBuffer.getInt();
            this.page = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.labelIds, Integer.class);
            this.type = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 542237;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.uploaderUid);
        byteBuffer.putInt(this.page);
        PushHelper.marshallCollection(byteBuffer, this.labelIds, Integer.class);
        byteBuffer.putInt(this.type);
        return byteBuffer;
    }

    @Override
    public int size() {
        return PushHelper.calcCollectionMarshallSize(this.labelIds) + 16;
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
