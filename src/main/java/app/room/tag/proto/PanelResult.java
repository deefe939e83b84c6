/*
 * Reply message with a sequence id, a result code and a 64-bit id. marshall always writes all 16
 * bytes. unmarshall reads the id only when the body continues past the first 8 bytes, so short
 * replies still decode.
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
public final class PanelResult implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long entertainId;

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putLong(this.entertainId);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // Size of a full body. unmarshall also accepts a shorter 8-byte body, but marshall never
        // produces one.
        return 16;
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder(" PCS_HelloUpdateRoomSecondaryLabelRes{seqId = ");
        L.append(this.seqId);
        L.append(",resCode = ");
        L.append(this.resCode);
        L.append(",entertainId = ");
        return CommonUtils.appendLongStr(L, this.entertainId, " }");
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            // With nothing left, entertainId keeps its prior value, which is 0 on a fresh
            // instance. With 1 to 7 bytes left, getLong underflows and the read fails as
            // InvalidProtocolData.
            if (inByteBuffer.hasRemaining()) {
                this.entertainId = inByteBuffer.getLong();
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 284041;
    }
}
