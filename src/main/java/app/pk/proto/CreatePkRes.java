/*
 * Carries the reply to a create request as two ints, seqId followed by resCode, in both marshall
 * and unmarshall, and size is fixed at their 8 bytes.
 */
package app.pk.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CreatePkRes implements ProtoMessage {
    public int resCode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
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
        return 8;
    }

    @Override
    public int uri() {
        return 563485;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_CreatePKRes{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", resCode=");
        return CommonUtils.appendIntCharTwo(stringBuilder, this.resCode, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // A buffer with fewer than 8 remaining bytes throws BufferUnderflowException directly; no
        // wrapping into InvalidProtocolData happens here.
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
    }
}
