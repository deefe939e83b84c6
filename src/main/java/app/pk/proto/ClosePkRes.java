/*
 * Carries a two-int reply: marshall and unmarshall both use the order seqId then resCode. size
 * returns the 8 bytes these take, and a short buffer surfaces as InvalidProtocolData.
 */
package app.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ClosePkRes implements ProtoMessage {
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
        // 4 (seqId) + 4 (resCode).
        return 8;
    }

    @Override
    public int uri() {
        return 567325;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_ClosePKRes{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", resCode=");
        return CommonUtils.appendIntCharTwo(stringBuilder, this.resCode, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // If fewer than 8 bytes remain, the underflow is wrapped in InvalidProtocolData; by then
        // seqId may already be overwritten when resCode is the read that fails.
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
