package app.base.sdk.protocol.commonactivity;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Request for every common activity config (CommonActivityCfgFetcher.pull).
 */
public class CommonActivityConfigReq implements ProtoMessage {
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        return out;
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    }

    @Override
    public int uri() {
        return 161559;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
