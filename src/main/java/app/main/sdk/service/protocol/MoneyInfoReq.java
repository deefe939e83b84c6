package app.main.sdk.service.protocol;

import app.core3.ProtoMessage;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks for the balances of a user's currencies; flag 0 includes black diamonds. Answered by
 * MoneyInfoAck.
 */
public class MoneyInfoReq implements ProtoMessage {
    public int seqId;
    public int uid;
    public byte flag;

    @Override
    public int uri() {
        return 0x1185;
    }

    @Override
    public int size() {
        return 4 + 4 + 1;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(uid);
        out.put(flag);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            uid = in.getInt();
            flag = in.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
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
        return "MoneyInfoReq{seqId=" + seqId + ", uid=" + uid + ", flag=" + flag + "}";
    }
}
