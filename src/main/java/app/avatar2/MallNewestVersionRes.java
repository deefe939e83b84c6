/*
 * Holds a four-int response of appId, seqId, resCode and version, which marshall encodes and
 * unmarshall decodes in that one order. size returns 16, four ints of 4 bytes, which is exactly
 * what marshall writes. seq and setSeq expose seqId for matching the reply.
 */
package app.avatar2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class MallNewestVersionRes implements ProtoMessage {

    public int appId;
    public int seqId;
    public int resCode;
    public int version;

    @Override
    public int uri() {
        return 1392413;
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
    public int size() {
        return 16;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetMallNewestVersionRes{seqId=");
        // The mask prints seqId unsigned, so a negative seqId such as -2 shows as 4294967294.
        sb.append(this.seqId & 0xffffffffL);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append(", version=");
        return CommonUtils.appendIntAndChar(sb, this.version, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.version = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putInt(this.version);
        return out;
    }
}
