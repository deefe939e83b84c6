/*
 * Request message with uri 2447 that writes a sequence id followed by a device id and a data
 * string.
 */
package app.pcs.account;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetAccountInfoReq implements ProtoMessage {
    public String data;
    public String deviceId;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Layout is int seqId, then deviceId, then data, with each string in PushHelper's string
        // encoding.
        out.putInt(this.seqId);
        PushHelper.marshallString(out, this.deviceId);
        PushHelper.marshallString(out, this.data);
        return out;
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
        // Four bytes for seqId plus each string's encoded size. This must match what marshall
        // writes, or the buffer will be sized wrongly.
        return PushHelper.calcStringMarshallSize(this.deviceId) + 4 + PushHelper.calcStringMarshallSize(this.data);
    }

    @Override
    public String toString() {
        return new StringBuilder("PCS_GetAccountInfo{").append("seqId=").append(this.seqId).append("deviceId=").append(this.deviceId).append(", data=").append(this.data).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer inBuf) throws InvalidProtocolData {
    }

    @Override
    public int uri() {
        return 2447;
    }
}
