/*
 * Request for a car activity's status as three ints written in the order appId, seqId, activityId;
 * unmarshall reads the same order, and size is a fixed 12 bytes.
 */
package app.car.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class GetCarActivityStatusReq implements ProtoMessage {
    public int appId;
    public int seqId;
    public int activityId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // appId comes before seqId here, unlike the other car messages, so this order must not be
        // changed to match them.
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.activityId);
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
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getInt();
            this.activityId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Three 4-byte ints.
        return 12;
    }

    @Override
    public int uri() {
        return 755588;
    }
}
