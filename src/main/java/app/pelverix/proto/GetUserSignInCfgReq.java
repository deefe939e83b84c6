/*
 * Request for the sign-in configuration holding only a sequence id, written as a single 4-byte int
 * so size() is 4; decoding is not supported and unmarshall throws.
 */
package app.pelverix.proto;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetUserSignInCfgReq implements ProtoMessage {
    public int seqId;

    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Advances out by 4 bytes; ByteBuffer throws BufferOverflowException if fewer remain.
        out.putInt(this.seqId);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public int size() {
        return 4;
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetUserSignInCfgReq{seq_id=");
        sb.append(this.seqId);
        sb.append('}');
        return sb.toString();
    }

    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        throw new UnsupportedOperationException();
    }

    public int uri() {
        return 1536285;
    }
}
