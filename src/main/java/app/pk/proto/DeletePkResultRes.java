/*
 * Decodes an 8-byte reply, seqId followed by resCode: unmarshall fills both fields in that order
 * and toString renders them. marshall writes nothing and returns null.
 */
package app.pk.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class DeletePkResultRes implements ProtoMessage {
    public int resCode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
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
        return 566557;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_DeletePKResultRes{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", resCode=");
        return CommonUtils.appendIntCharTwo(stringBuilder, this.resCode, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Reads seqId then resCode; with fewer than 8 bytes remaining, BufferUnderflowException
        // escapes unwrapped.
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
    }
}
