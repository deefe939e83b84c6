/*
 * Outgoing protocol message that carries a response uri, a sequence id and a byte payload.
 * marshall writes the two ints and then the payload through PushHelper, and size must describe
 * that same layout. It can only be encoded, because unmarshall throws.
 */
package sg.bigo.sdk.stat.proto;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import app.core3.ProtoMessage;

public class PWeiHuiNormalStats implements ProtoMessage {
    /**
     * URI is a mutable static, so reassigning it changes uri() for every instance at once.
     */
    public static int URI = 515784;
    public byte[] mPayLoad;
    public int mRuri;
    public int mSeqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.mRuri);
        byteBuffer.putInt(this.mSeqId);
        PushHelper.marshallBytes(byteBuffer, this.mPayLoad);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        this.mSeqId = seq;
    }

    @Override
    public int size() {
        // The 8 covers mRuri and mSeqId at four bytes each; the payload part comes from
        // PushHelper, so it matches what marshallBytes writes.
        return PushHelper.calcBytesMarshallSize(this.mPayLoad) + 8;
    }

    public String toString() {
        // A null payload is reported as size 0 rather than throwing.
        return CommonUtils.newBuilderStr("ruri(").append(this.mRuri).append(")").toString() + ("seqId(" + this.mSeqId + ")") + ("payload size(" + (this.mPayLoad == null ? 0 : this.mPayLoad.length) + ")");
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        // Decoding is unsupported, so reading this message from a buffer always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return URI;
    }
}
