/*
 * Encodes and decodes a single-item base-info request as four fixed-width fields: seqId, uid, a
 * long id and type. marshall and unmarshall use the same order. size() is a constant because no
 * field varies in length.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetSolriTixBaseInfoReq implements ProtoMessage {
    public long id;
    public int seqId;
    public int type;
    public int uid;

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
        return 1818397;
    }

    @Override
    public int size() {
        // seqId 4 + uid 4 + id 8 + type 4 = 20 bytes, matching the four puts in marshall. A new
        // field means updating this constant by hand.
        return 20;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.uid);
        // id is a long, so type starts at offset 16, not 12.
        out.putLong(this.id);
        out.putInt(this.type);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.uid = inByteBuffer.getInt();
            this.id = inByteBuffer.getLong();
            this.type = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_GetSolriTixBaseInfoReq{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("uid=");
        sb.append(this.uid);
        sb.append(",");
        sb.append("id=");
        sb.append(this.id);
        sb.append(",");
        sb.append("type=");
        sb.append(this.type);
        sb.append('}');
        return sb.toString();
    }
}
