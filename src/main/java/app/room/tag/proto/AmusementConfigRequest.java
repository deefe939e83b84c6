/*
 * Request message whose whole body is a 4-byte sequence id. marshall writes it, unmarshall reads
 * it back, and uri identifies the message with a fixed number.
 */
package app.room.tag.proto;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

@Metadata
public final class AmusementConfigRequest implements ProtoMessage {
    public int seqId;

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // Must equal the bytes marshall writes: one int, 4 bytes.
        return 4;
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder(" PCS_HelloGetEntertainLabelConfigReq{seqId=");
        return CommonUtils.appendIntCharTwo(L, this.seqId, '}');
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // A buffer with fewer than 4 bytes left surfaces as InvalidProtocolData rather than
            // the raw underflow.
            this.seqId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 282761;
    }
}
