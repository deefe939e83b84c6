/*
 * Holds a reply of seqId, resCode and limit, followed by a PushHelper-encoded collection of
 * MusicLabel items. Decoding fills the labels list created when the object is built rather than
 * assigning a new one, and encoding writes fields in the same order. size() adds the 12-byte
 * header to the collection size that PushHelper reports.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserMusicLabelRes implements ProtoMessage {
    public int limit;
    /**
     * Initialized at construction, so it is non-null for toString, marshall and size even before
     * any decode.
     */
    public List<MusicLabel> labels = new ArrayList();
    public int resCode;
    public int seqId;

    @Override
    public String toString() {
        // Only the number of labels is appended, so their contents never appear in this output.
        return new StringBuilder("PCS_GetUserMusicLabelRes(seqId=").append(this.seqId).append(", res_code=").append(this.resCode).append(", limit=").append(this.limit).append(", size=").append(this.labels.size()).append(")").toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.limit = byteBuffer.getInt();
            // Decodes into the existing list object instead of assigning a new one, so anything
            // already holding a reference to labels sees the decoded items.
            PushHelper.unmarshallCollection(byteBuffer, this.labels, MusicLabel.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 162077;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putInt(this.limit);
        PushHelper.marshallCollection(byteBuffer, this.labels, MusicLabel.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The 12 covers seqId, resCode and limit at 4 bytes each, and the collection part is
        // whatever PushHelper computes for labels.
        return PushHelper.calcCollectionMarshallSize(this.labels) + 12;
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
