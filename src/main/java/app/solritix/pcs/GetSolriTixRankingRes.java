/*
 * Encodes and decodes the ranking reply: three ints (seqId, rescode, ranking) followed by an
 * information string. The fixed ints come first, so the string is the only variable-length part
 * and always ends the record. size() is 12 bytes plus the string's encoded size.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetSolriTixRankingRes implements ProtoMessage {
    public String information = "";
    public int ranking;
    public int rescode;
    public int seqId;

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int value) {
        this.seqId = value;
    }

    @Override
    public int uri() {
        return 1820701;
    }

    @Override
    public int size() {
        // 12 is seqId, rescode and ranking at 4 bytes each.
        return 12 + PushHelper.calcStringMarshallSize(this.information);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        // ranking is written before the string so that it keeps a fixed offset of 8.
        out.putInt(this.ranking);
        PushHelper.marshallString(out, this.information);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            this.ranking = inByteBuffer.getInt();
            // The string is last, so any extra bytes left in the buffer after it are not read by
            // this method.
            this.information = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_GetSolriTixRankingRes{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("rescode=");
        sb.append(this.rescode);
        sb.append(",");
        sb.append("ranking=");
        sb.append(this.ranking);
        sb.append(",");
        sb.append("information=");
        sb.append(this.information);
        sb.append('}');
        return sb.toString();
    }
}
