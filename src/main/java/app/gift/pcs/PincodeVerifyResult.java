package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.base.sdk.protocol.pcs.PincodeVerifyReq;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to PincodeVerifyReq (its uri plus 256); resCode 200 means the code was accepted.
 */
public final class PincodeVerifyResult implements ProtoMessage {
    public int seqId;
    public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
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
        return 8;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return PincodeVerifyReq.URI + 256;
    }

    @Override
    public String toString() {
        return "PCS_PincodeVerifyResult{seqId=" + seqId + ", resCode=" + resCode + '}';
    }
}
