/*
 * Builds a request made of an int seqId, a long key and a PushHelper-encoded collection of Integer
 * label ids. The fixed part is 4 + 8 = 12 bytes, which size() adds to PushHelper's count for the
 * list. unmarshall reads the fixed part first and then fills the list created at construction.
 */
package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class MusicLabelListReq implements ProtoMessage {
    /**
     * Created empty along with the object, so it is never null unless a caller replaces it.
     */
    public List<Integer> labelIds = new ArrayList();
    public long key;
    public int seqId;

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.key = byteBuffer.getLong();
            // Runs only after seqId and key are read, so the collection starts 12 bytes after the
            // point where decoding began.
            PushHelper.unmarshallCollection(byteBuffer, this.labelIds, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 160797;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.key);
        PushHelper.marshallCollection(byteBuffer, this.labelIds, Integer.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // The 12 covers the int and the long, so if PushHelper reports 20 bytes for the ids, the
        // total is 32.
        return PushHelper.calcCollectionMarshallSize(this.labelIds) + 12;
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
