package app.gift.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to SendGiftReq: resultCode 200 means the gifts were sent; dispatchId is the server's
 * dispatch info and extras carries extra values (e.g. "token" for intimate gifts).
 */
public class SendGiftError implements ProtoMessage {
    public long seqId;
    public int resultCode;
    public String dispatchId = "";
    public Map<String, String> extras = new HashMap<>();

    @Override
    public int uri() {
        return 0x2e85;
    }

    @Override
    public int size() {
        return 8 + 4 + PushHelper.calcStringMarshallSize(dispatchId) + PushHelper.calcMapMarshallSize(extras);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(seqId);
        out.putInt(resultCode);
        PushHelper.marshallString(out, dispatchId);
        PushHelper.marshallMap(out, extras, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getLong();
            resultCode = in.getInt();
            dispatchId = PushHelper.readShortString(in);
            PushHelper.unmarshallMap(in, extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq & 0xffffffffL;
    }

    @Override
    public String toString() {
        return "SendGiftError{seqId=" + seqId + ", resultCode=" + resultCode + ", dispatchId=" + dispatchId + ", extras=" + extras + "}";
    }
}
