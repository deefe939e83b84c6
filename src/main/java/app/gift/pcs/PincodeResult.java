package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to SendPincodeSmsReq (its uri plus 256): resCode 200 means the SMS went out, and detail
 * then names where it went.
 */
public final class PincodeResult implements ProtoMessage {
    public int seqId;
    public int resCode;
    public String detail = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallString(out, detail);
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
        return 4 + 4 + PushHelper.calcStringMarshallSize(detail);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            detail = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 56044;
    }

    @Override
    public String toString() {
        return "PCS_PincodeResult{seqId=" + seqId + ", resCode=" + resCode + ", detail=" + detail + '}';
    }
}
