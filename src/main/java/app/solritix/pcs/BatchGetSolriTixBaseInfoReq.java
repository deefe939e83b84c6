/*
 * Encodes and decodes a batch request as a flat binary record. marshall writes seqId, uid, the ids
 * collection and type into the caller's ByteBuffer in that order, and unmarshall reads them back
 * in the same order. Both methods and size() must change together if a field is added or moved.
 * seq and setSeq read and write seqId, which is the first int on the wire.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class BatchGetSolriTixBaseInfoReq implements ProtoMessage {
    public List<Long> ids = new ArrayList();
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
        return 1825309;
    }

    @Override
    public int size() {
        // The result comes from CommonUtils.listSizeSum over ids with the constants 8 and 4. The
        // fixed fields that marshall writes around the collection are three ints, 12 bytes in all.
        return CommonUtils.listSizeSum(this.ids, 8, 4);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The buffer needs at least size() bytes remaining, or ByteBuffer.putInt throws
        // BufferOverflowException, which is not caught here.
        out.putInt(this.seqId);
        out.putInt(this.uid);
        PushHelper.marshallCollection(out, this.ids, Long.class);
        out.putInt(this.type);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.uid = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.ids, Long.class);
            this.type = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_BatchGetSolriTixBaseInfoReq{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("uid=");
        sb.append(this.uid);
        sb.append(",");
        sb.append("ids=");
        sb.append(this.ids);
        sb.append(",");
        sb.append("type=");
        sb.append(this.type);
        sb.append('}');
        return sb.toString();
    }
}
