/*
 * Encodes and decodes a fixed-length request made of a sequence number and a room id. marshall
 * writes seqId as a 4-byte int and then roomId as an 8-byte long, and unmarshall reads them back
 * in that same order. seq and setSeq read and write the same seqId field.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class QuerySolriTixAssistTaskInfoReq implements ProtoMessage {
    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        return byteBuffer;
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
        // 4 bytes for seqId plus 8 for roomId; this must change together with marshall and
        // unmarshall if a field is added.
        return 12;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_QuerySolriTixAssistTaskInfoReq{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",roomId=");
        return CommonUtils.appendLongCharTwo(newBuilderStr, this.roomId, '}');
    }

    @Override
    public int uri() {
        return 1827101;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            // Any buffer with fewer than 12 remaining bytes ends up here and is reported as
            // InvalidProtocolData instead of the raw underflow.
            throw new InvalidProtocolData(e);
        }
    }
}
