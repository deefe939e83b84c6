/*
 * Receive-only response carrying the sequence id, a result code and the next sign-in timestamp;
 * marshall throws. unmarshall reads the three fields in wire order and turns a short buffer into
 * InvalidProtocolData.
 */
package app.pelverix.proto;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class AccomplishUserSignInRsp implements ProtoMessage {

    public int seqId;
    public int resCode;
    public long nextSignInTs;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_AccomplishUserSignInRsp(seq_id=");
        sb.append(this.seqId);
        sb.append(", rescode=");
        sb.append(this.resCode);
        sb.append(", next_sign_in_ts=");
        return CommonUtils.appendLongCharTwo(sb, this.nextSignInTs, ')');
    }

    @Override
    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            // Layout is int seqId, int resCode, long nextSignInTs: 4 + 4 + 8 = 16 bytes, the value
            // size() returns. If the buffer ends early, fields read before the underflow keep
            // their new values.
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.nextSignInTs = byteBuffer.getLong();
        } catch ( BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 16;
    }

    @Override
    public int uri() {
        return 1537053;
    }
}
