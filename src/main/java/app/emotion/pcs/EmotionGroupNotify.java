/*
 * Notification under message type 1420, carrying sender and receiver uids, a type, a result index,
 * a room id and a nested HelloEmotionInfo. marshall writes the fixed fields and then hands the
 * info to its own marshall. unmarshall mirrors that order and decodes the info only when bytes
 * remain after roomId. size adds the fixed byte count to info.size(), so info must stay non-null.
 */
package app.emotion.pcs;

import com.yy.huanju.emotion.protocol.HelloEmotionInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class EmotionGroupNotify implements ProtoMessage {

    public int fromUid;
    public int id;
    public HelloEmotionInfo info;
    public long roomId;
    public long seqId;
    public int toUid;
    public int type;
    public int resultIndex;

    /**
     * Starts resultIndex at -1 rather than 0, and builds an empty info object so marshall and size
     * can run before any decode.
     */
    public EmotionGroupNotify() {
        this.seqId = 0;
        this.id = 0;
        this.type = 0;
        this.fromUid = 0;
        this.toUid = 0;
        this.resultIndex = -1;
        this.roomId = 0;
        this.info = new HelloEmotionInfo();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(this.seqId);
        out.putInt(this.id);
        out.putInt(this.type);
        out.putInt(this.fromUid);
        out.putInt(this.toUid);
        out.putInt(this.resultIndex);
        out.putLong(this.roomId);
        this.info.marshall(out);
        return out;
    }

    @Override
    public int seq() {
        // seqId is a long on the wire but an int in the interface, and this cast keeps only the
        // low 32 bits: 4294967297 becomes 1.
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        // Widening keeps negative ints negative, so setSeq(-1) stores -1L and seq() gives back -1.
        this.seqId = (long) seq;
    }

    @Override
    public int size() {
        // The fixed part is seqId and roomId at 8 bytes each plus five 4-byte ints, 16 + 20 = 36.
        return this.info.size() + 36;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_EmotionGroupNotify{mSeqId=");
        sb.append(this.seqId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", mFromUid=");
        sb.append(this.fromUid);
        sb.append(", mToUid=");
        sb.append(this.toUid);
        sb.append(", mResultIndex=");
        sb.append(this.resultIndex);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", info=");
        sb.append(this.info);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int uri() {
        return 1420;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getLong();
            this.id = inByteBuffer.getInt();
            this.type = inByteBuffer.getInt();
            this.fromUid = inByteBuffer.getInt();
            this.toUid = inByteBuffer.getInt();
            this.resultIndex = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            // The emotion info is optional and only read when present.
            if (inByteBuffer.hasRemaining()) {
                // When no bytes remain, info keeps its previous object, which on a fresh instance
                // is the empty one from the constructor.
                this.info = new HelloEmotionInfo();
                this.info.unmarshall(inByteBuffer);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
