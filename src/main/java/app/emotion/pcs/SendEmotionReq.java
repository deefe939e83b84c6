/*
 * Request under message type 21132 to send one emoticon from a package into a room. marshall
 * writes seqId, pkgId, emoticonId and roomId, and unmarshall reads them back in exactly that
 * order. The message has no optional fields, so every field is required on decode.
 */
package app.emotion.pcs;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class SendEmotionReq implements ProtoMessage {

    public int emoticonId;
    public int pkgId;
    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.pkgId);
        out.putInt(this.emoticonId);
        out.putLong(this.roomId);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // seqId, pkgId and emoticonId take 4 bytes each and roomId takes 8, so 12 + 8 = 20.
        return 20;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_SendHelloEmotionReq{seqId=");
        sb.append(this.seqId);
        sb.append(",pkgId=");
        sb.append(this.pkgId);
        sb.append(",emoticonId=");
        sb.append(this.emoticonId);
        sb.append(",roomId=");
        return CommonUtils.appendLongChar(sb, this.roomId, '}');
    }

    @Override
    public int uri() {
        return 21132;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.pkgId = inByteBuffer.getInt();
            this.emoticonId = inByteBuffer.getInt();
            // roomId is the only long here; a buffer shorter than 20 bytes fails at one of the
            // reads in this block and surfaces as InvalidProtocolData.
            this.roomId = inByteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
