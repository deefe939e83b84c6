/*
 * Encodes an auth-token request for sending: marshall writes appId and seqId as two ints, then
 * data and signature as PushHelper strings, and size() adds up the same pieces. The packet is
 * send-only, so unmarshall always throws.
 */
package app.proto.pcs;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetAuthTokenPacket implements ProtoMessage {
    public int appId;
    public String data;
    public String signature;
    public int seqId;

    @Override
    public void unmarshall(ByteBuffer out) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        PushHelper.marshallString(out, this.data);
        PushHelper.marshallString(out, this.signature);
        return out;
    }

    @Override
    public int uri() {
        return 527389;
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
        // 8 covers the two leading ints, appId and seqId; each string adds PushHelper's own
        // measure, matching the two marshallString calls in marshall.
        return (PushHelper.calcStringMarshallSize(this.data) + 8) + PushHelper.calcStringMarshallSize(this.signature);
    }

    public String toString() {
        return CommonUtils.appendStrChar(CommonUtils.newBuilderStr("PCS_GetAuthToken{appId=").append(this.appId).append(", seqId=").append(this.seqId).append(", data=").append(this.data).append(", signature"), this.signature, '}');
    }
}
