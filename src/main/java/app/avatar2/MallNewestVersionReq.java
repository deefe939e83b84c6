/*
 * Encodes and decodes a two-int request of appId then seqId, in the same order both ways, and size
 * reports the fixed 8 bytes that marshall writes.
 */
package app.avatar2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class MallNewestVersionReq implements ProtoMessage {

    public int appId;
    public int seqId;

    @Override
    public int uri() {
        return 1392157;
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
        return 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetMallNewestVersionReq{seqId=");
        // seqId is masked to an unsigned value, so -1 prints as 4294967295, and appId is left out
        // of the text.
        return CommonUtils.appendLongAndChar(sb, this.seqId & 0xffffffffL, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.appId = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        return out;
    }
}
