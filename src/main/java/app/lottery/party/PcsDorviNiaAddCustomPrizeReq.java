/*
 * Request carrying a custom prize name, encoded as the sequence id followed by the name. seq and
 * setSeq read and write the same seqId field that leads the encoded form, and uri returns a fixed
 * constant for this message class.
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
public final class PcsDorviNiaAddCustomPrizeReq implements ProtoMessage {
    public String prizeName = "";
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // seqId goes first, ahead of the payload, which is where unmarshall expects it.
        byteBuffer.putInt(this.seqId);
        PushHelper.marshallString(byteBuffer, this.prizeName);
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
        // 4 for seqId plus the encoded size of prizeName.
        return PushHelper.calcStringMarshallSize(this.prizeName) + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" PCS_DorviNiaAddCustomPrizeReq{seqId=");
        sb.append(this.seqId);
        sb.append(",prizeName=");
        return OutlineHelper.endWithString(sb, this.prizeName, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // Decoding follows the marshall order: seqId, then the name.
            this.seqId = inByteBuffer.getInt();
            this.prizeName = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            // A buffer that runs short mid-message leaves seqId already overwritten.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1077789;
    }
}
