/*
 * Fixed-layout protocol message carrying a sequence id, a voice id and a status. They are written
 * and read in that order as 4 + 8 + 4 bytes. seq and setSeq expose seqId as the message's sequence
 * number.
 */
package app.voicechanger.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class VoiceAuditResultNotify implements ProtoMessage {
    public int status;

    public int seqId;

    public long voiceId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order must match the read order in unmarshall, so status goes last even
        // though it is declared first.
        out.putInt(this.seqId);
        out.putLong(this.voiceId);
        out.putInt(this.status);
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
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PSC_DlVoiceAuditResultNotify{seqId=");
        sb.append(this.seqId);
        sb.append(",voiceId=");
        sb.append(this.voiceId);
        sb.append(",status=");
        return CommonUtils.appendIntCharTwo(sb, this.status, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // A buffer with fewer than 16 bytes remaining underflows and surfaces as
        // InvalidProtocolData. Any field read before the failure keeps its new value.
        try {
            this.seqId = inByteBuffer.getInt();
            this.voiceId = inByteBuffer.getLong();
            this.status = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // The 4-byte seqId, 8-byte voiceId and 4-byte status add up to 16, so this must change
        // whenever marshall does.
        return 16;
    }

    @Override
    public int uri() {
        return 1459229;
    }
}
