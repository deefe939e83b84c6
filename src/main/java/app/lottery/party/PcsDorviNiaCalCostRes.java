/*
 * Response carrying a sequence id, a result code, a coin cost and a text message, in that wire
 * order. size is the 12 fixed bytes of the three ints plus the text's encoded length, and seq and
 * setSeq share seqId with the encoded form.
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
public final class PcsDorviNiaCalCostRes implements ProtoMessage {
    public int coinCost;
    public int rescode;
    public int seqId;
    public String word = "";

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The three ints precede the text, so the only variable-length part sits last.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        byteBuffer.putInt(this.coinCost);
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
        // 12 = seqId, rescode and coinCost at 4 bytes each.
        return PushHelper.calcStringMarshallSize(this.word) + 12;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" PCS_DorviNiaCalCostRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",coinCost=");
        sb.append(this.coinCost);
        sb.append(",word=");
        return OutlineHelper.endWithString(sb, this.word, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            this.coinCost = inByteBuffer.getInt();
            String text = PushHelper.readShortString(inByteBuffer);
            // A null text becomes "", so word stays non-null after decoding.
            if (text == null) {
                text = "";
            }
            this.word = text;
        } catch (BufferUnderflowException e) {
            // Fields read before the shortfall keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1081117;
    }
}
