/*
 * Protocol message carrying a match id, sequence id and dispatch id, serialized to a ByteBuffer as
 * a long, an int and a string in that order. size must match what marshall writes, and unmarshall
 * reads the fields in the same order. seqId doubles as the message sequence through seq and
 * setSeq.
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
public final class MaskedCheckNotify implements ProtoMessage {
    public long matchId;
    public int seqId;
    public String dispatchId = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putLong(matchId);
        out.putInt(seqId);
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
        // 12 is the long (8 bytes) plus the int (4); the string adds
        // calcStringMarshallSize(dispatchId).
        return PushHelper.calcStringMarshallSize(dispatchId) + 12;
    }

    @Override
    public String toString() {
        return CommonUtils.appendStrChar(CommonUtils.newBuilderStr(" PCS_MaskedCheckNotify{matchId=").append(matchId).append(",seqId=").append(seqId).append(",dispatchId="), dispatchId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            matchId = inByteBuffer.getLong();
            seqId = inByteBuffer.getInt();
            dispatchId = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 128900;
    }
}
