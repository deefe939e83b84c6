/*
 * Request for a page of activity cars, sent as four ints in a fixed order: seqId, page, pageSize
 * and appId. marshall and unmarshall use that same order, size is the constant 16 for the four
 * ints, and toString prints the fields for logs under short labels.
 */
package app.car.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class GetActivityCarListReq implements ProtoMessage {
    public int seqId;
    public int page;
    public int pageSize;
    public int appId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.page);
        out.putInt(this.pageSize);
        out.putInt(this.appId);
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
        StringBuilder builder = CommonUtils.newBuilder("PCS_GetActivityCarListReq(seqId=");
        builder.append(this.seqId);
        builder.append(", page=");
        builder.append(this.page);
        builder.append(", psize=");
        builder.append(this.pageSize);
        builder.append(", appid=");
        return CommonUtils.appendAndBuild(builder, this.appId, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.page = inByteBuffer.getInt();
            this.pageSize = inByteBuffer.getInt();
            this.appId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // A buffer shorter than 16 bytes is reported as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Four 4-byte ints; this constant must change if a field is added.
        return 16;
    }

    @Override
    public int uri() {
        return 755076;
    }
}
