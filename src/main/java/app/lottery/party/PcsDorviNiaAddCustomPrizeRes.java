/*
 * Response carrying a sequence id, a result code, a prize id and a text message. marshall and
 * unmarshall use the order seqId, rescode, prizeId, word, and size counts 16 fixed bytes plus the
 * text's encoded length. seq and setSeq share seqId with the encoded form.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.support.common.text.OutlineHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class PcsDorviNiaAddCustomPrizeRes implements ProtoMessage {
    public int rescode;
    public int seqId;
    public String word = "";
    public long prizeId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The two ints come before the 8-byte prizeId, and unmarshall must read them in that same
        // order.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        byteBuffer.putLong(this.prizeId);
        PushHelper.marshallString(byteBuffer, this.word);
        return byteBuffer;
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
        // 16 = 4 for seqId + 4 for rescode + 8 for prizeId.
        return PushHelper.calcStringMarshallSize(this.word) + 16;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" PCS_DorviNiaAddCustomPrizeRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",prizeId=");
        sb.append(this.prizeId);
        sb.append(",word=");
        return OutlineHelper.endWithString(sb, this.word, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            this.prizeId = inByteBuffer.getLong();
            String text = PushHelper.readShortString(inByteBuffer);
            // A null text becomes "", so word stays non-null after decoding.
            if (text == null) {
                text = "";
            }
            this.word = text;
        } catch (BufferUnderflowException e) {
            // Truncated input is reported as InvalidProtocolData, and fields read before the
            // shortfall keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1078045;
    }
}
