/*
 * Receive-only response with the sign-in configuration and the user's sign-in state; marshall
 * throws. unmarshall reads the fields in a fixed order and decodes the nested SignInCfgInfo in
 * place. size() adds the nested config's size to the fixed-width fields.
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
public final class GetUserSignInCfgRsp implements ProtoMessage {

    public int seqId;
    public int resCode;
    /**
     * Created with the message and filled in place by unmarshall rather than replaced.
     */
    public final SignInCfgInfo cfg = new SignInCfgInfo();
    public byte isSignInToday;
    public byte pelveRixDays;
    public int totalSignInDays;
    public byte subscribeStatus;
    public long nextSignInTs;
    public byte signInStatus;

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

    @Override
    public int size() {
        // Fixed part: 4 seqId + 4 resCode + 1 + 1 + 4 totalSignInDays + 1 + 8 nextSignInTs + 1 =
        // 24 bytes, so a cfg of size N gives N + 24.
        return this.cfg.size() + 4 + 4 + 1 + 1 + 4 + 1 + 8 + 1;
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetUserSignInCfgRsp(seq_id=");
        sb.append(this.seqId);
        sb.append(", rescode=");
        sb.append(this.resCode);
        sb.append(", cfg=");
        sb.append(this.cfg);
        sb.append(", is_sign_in_today=");
        sb.append(this.isSignInToday);
        sb.append(", week_sign_in_days=");
        sb.append(this.pelveRixDays);
        sb.append(", total_sign_in_days=");
        sb.append(this.totalSignInDays);
        sb.append(", subscribe_status=");
        sb.append(this.subscribeStatus);
        sb.append(", next_sign_in_ts=");
        sb.append(this.nextSignInTs);
        sb.append(", sign_in_status=");
        return CommonUtils.appendIntChar(sb, this.signInStatus, ')');
    }

    @Override
    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            // Read order is the wire layout: seqId, resCode, cfg, two day bytes, totalSignInDays,
            // subscribeStatus, nextSignInTs, signInStatus. Moving any read shifts every later
            // field.
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.cfg.unmarshall(byteBuffer);
            this.isSignInToday = (byte) byteBuffer.get();
            this.pelveRixDays = (byte) byteBuffer.get();
            this.totalSignInDays = byteBuffer.getInt();
            this.subscribeStatus = (byte) byteBuffer.get();
            this.nextSignInTs = byteBuffer.getLong();
            this.signInStatus = (byte) byteBuffer.get();
        } catch ( BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1536541;
    }
}
