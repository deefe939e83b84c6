package app.push.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

/**
 * Outbound only: uploads a vendor push token; PushStatusResponse (134685) answers it. unmarshall
 * throws.
 */
public class UpdateTokenRequest implements ProtoMessage {
    public int appId;
    public int uid;
    public int seqId;
    public byte[] token;
    public short tokenType;
    public String region;

    @Override
    public int uri() {
        return 134429;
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
        // Three ints and the short type, plus the token bytes and the region.
        return PushHelper.calcBytesMarshallSize(this.token) + 14
                + PushHelper.calcStringMarshallSize(this.region);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.uid);
        out.putInt(this.seqId);
        PushHelper.marshallBytes(out, this.token);
        out.putShort(this.tokenType);
        PushHelper.marshallString(out, this.region);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) {
        throw new UnsupportedOperationException();
    }
}
