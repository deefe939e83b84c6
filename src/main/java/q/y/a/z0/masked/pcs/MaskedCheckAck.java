/*
 * Protocol message with a result code, sequence id, match id and dispatch id, written to and read
 * from a ByteBuffer in one fixed field order. marshall, size and unmarshall must agree on that
 * order and on the byte counts. seq and setSeq expose seqId as the message sequence.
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
public final class MaskedCheckAck implements ProtoMessage {
    public int resCode;
    public int seqId;
    public long matchId;
    public String dispatchId = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(resCode);
        out.putInt(seqId);
        out.putLong(matchId);
        PushHelper.marshallString(out, dispatchId);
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
        // 16 counts the fixed fields, two ints of 4 bytes and one long of 8; the string's share
        // comes from calcStringMarshallSize.
        return PushHelper.calcStringMarshallSize(dispatchId) + 16;
    }

    @Override
    public String toString() {
        return CommonUtils.appendStrChar(CommonUtils.newBuilderStr(" PCS_MaskedCheckAck{resCode=").append(resCode).append(",seqId=").append(seqId).append(",matchId=").append(matchId).append(",dispatchId="), dispatchId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            resCode = inByteBuffer.getInt();
            seqId = inByteBuffer.getInt();
            matchId = inByteBuffer.getLong();
            this.dispatchId = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 129156;
    }
}
