/*
 * Fixed-size protocol request of four ints, type, seqId, genderPreference and version, written and
 * read in that order. It has no strings, so it needs no PushHelper and its size is constant. seq
 * and setSeq read and write seqId.
 */
package q.y.a.z0.masked.pcs;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class MaskedMatchOnReq implements ProtoMessage {
    public int type;
    public int seqId;
    public int genderPreference;
    public int version;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Every field is written with putInt, so the buffer must have at least 16 bytes remaining
        // or ByteBuffer throws BufferOverflowException.
        out.putInt(type);
        out.putInt(seqId);
        out.putInt(genderPreference);
        out.putInt(version);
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
        // Four ints of 4 bytes each: 4 × 4 = 16, whatever the field values.
        return 16;
    }

    @Override
    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr(" PCS_MaskedMatchOnReq{type=").append(type).append(",seqId=").append(seqId).append(",genderPreference=").append(genderPreference).append(",version="), version, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            type = inByteBuffer.getInt();
            seqId = inByteBuffer.getInt();
            genderPreference = inByteBuffer.getInt();
            this.version = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 128388;
    }
}
