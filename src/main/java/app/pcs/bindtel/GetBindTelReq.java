/*
 * Message of two ints, seqId then appId, with a fixed byte layout; seq and setSeq read and replace
 * seqId.
 */
package app.pcs.bindtel;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetBindTelReq implements ProtoMessage {
    public int seqId;
    public int appId;

    public GetBindTelReq() {
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.appId);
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
    public String toString() {
        return CommonUtils.appendIntStr(CommonUtils.newBuilderStr("PCS_GetBindTelReq{seqId=").append(this.seqId).append(",appid="), this.appId, "}");
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.appId = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Two 4-byte ints make a fixed 8 bytes whatever the field values, so this number must grow
        // if marshall writes another field.
        return 8;
    }

    @Override
    public int uri() {
        return 296705;
    }
}
