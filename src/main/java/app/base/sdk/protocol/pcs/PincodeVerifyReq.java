package app.base.sdk.protocol.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Sends the SMS pin code the user typed for checking; numbered after SendPincodeSmsReq (55788)
 * and its answer in the same series.
 */
public final class PincodeVerifyReq implements ProtoMessage {
    public static final int URI = 56300;
    public int seqId;
    public String pincode = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallString(out, pincode);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcStringMarshallSize(pincode);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            pincode = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public String toString() {
        return "PCS_PincodeVerifyReq{seqId=" + seqId + ", pincode=" + pincode + '}';
    }
}
