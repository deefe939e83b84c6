package sdk.core.network.impl.proto.df;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to a DfReportRequest: resCode 0 keeps the device id, anything else means it must be
 * renewed.
 */
public class DfReportResponse implements ProtoMessage {
    public int seqId;
    public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(resCode);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        seqId = byteBuffer.getInt();
        resCode = byteBuffer.getInt();
    }

    @Override
    public int size() {
        return 8;
    }

    @Override
    public int uri() {
        return 0x3F989;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public String toString() {
        return "DfReportResponse{seqId=" + seqId + ", resCode=" + resCode + '}';
    }
}
