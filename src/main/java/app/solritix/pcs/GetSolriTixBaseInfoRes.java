/*
 * Encodes and decodes the reply to the single-item base-info request: seqId, rescode, one embedded
 * SolriTixBaseInfoYY, then an information string. The embedded object marshalls and unmarshalls
 * itself in the middle of this buffer, and reports its own size. The string's position therefore
 * depends on the nested object consuming exactly what it wrote.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetSolriTixBaseInfoRes implements ProtoMessage {
    /**
     * Starts as a fresh instance so marshall, unmarshall and size() can call into it directly.
     * Setting it to null would make all three throw.
     */
    public SolriTixBaseInfoYY baseInfo = new SolriTixBaseInfoYY();
    public String information = "";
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
        return 1818653;
    }

    @Override
    public int size() {
        // 8 is seqId plus rescode. Since baseInfo supplies its own size, a change to its layout
        // changes this total without an edit here.
        return 8 + this.baseInfo.size() + PushHelper.calcStringMarshallSize(this.information);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        // Writes at the buffer's current position, advancing it before the string is appended.
        this.baseInfo.marshall(out);
        PushHelper.marshallString(out, this.information);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            // The object is decoded in place into the existing instance instead of a new one.
            this.baseInfo.unmarshall(inByteBuffer);
            this.information = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_GetSolriTixBaseInfoRes{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("rescode=");
        sb.append(this.rescode);
        sb.append(",");
        sb.append("baseInfo=");
        sb.append(this.baseInfo);
        sb.append(",");
        sb.append("information=");
        sb.append(this.information);
        sb.append('}');
        return sb.toString();
    }
}
