/*
 * Protocol response with a result code, a message string, an unfreeze time, the sequence id, a
 * remaining count and a match timeout. Here the string comes second, between resCode and the long,
 * so marshall and unmarshall must keep this exact order or every later field shifts.
 */
package q.y.a.z0.masked.pcs;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class MaskedMatchOnRes implements ProtoMessage {
    public int resCode;
    public long unfreezeTime;
    public int seqId;
    public int remainingTimes;
    public int matchTimeout;
    public String msg = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(resCode);
        PushHelper.marshallString(out, msg);
        out.putLong(unfreezeTime);
        out.putInt(seqId);
        out.putInt(remainingTimes);
        out.putInt(matchTimeout);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // The fixed part is resCode 4 + unfreezeTime 8 + seqId 4 + remainingTimes 4 + matchTimeout
        // 4 = 24 bytes, added to the string's marshalled size.
        return PushHelper.calcStringMarshallSize(msg) + 4 + 8 + 4 + 4 + 4;
    }

    @Override
    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr(" PCS_MaskedMatchOnRes{resCode=").append(resCode).append(",msg=").append(msg).append(",unfreezeTime=").append(unfreezeTime).append(",seqId=").append(seqId).append(",remainingTimes=").append(remainingTimes).append(",matchTimeout="), matchTimeout, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            resCode = inByteBuffer.getInt();
            // The string's length is only known while it is read, so the offsets of the long and
            // the ints after it depend on the msg that arrived.
            msg = PushHelper.readShortString(inByteBuffer);
            unfreezeTime = inByteBuffer.getLong();
            this.seqId = inByteBuffer.getInt();
            remainingTimes = inByteBuffer.getInt();
            matchTimeout = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 128644;
    }
}
