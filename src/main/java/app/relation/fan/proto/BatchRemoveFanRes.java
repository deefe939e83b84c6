/*
 * Response message carrying a sequence id and a result code as two 4-byte ints, written and read
 * in the order seqId then resCode. Its fixed size of 8 bytes matches exactly what marshall writes.
 */
package app.relation.fan.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class BatchRemoveFanRes implements ProtoMessage {
    public int resCode;
    public int seqId;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // seqId is written first even though resCode is declared first, and unmarshall reads in
        // this same order.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // Two 4-byte ints, so the wire size never depends on the field values.
        return 8;
    }

    @Override // app.core3.ProtoMessage, java.lang.Object
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr(" PCS_BatchRemoveFanRes{seqId=");
        builder.append(this.seqId);
        builder.append(",rescode=");
        return CommonUtils.appendIntCharTwo(builder, this.resCode, '}');
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
        }
        catch(BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1510941;
    }
}
