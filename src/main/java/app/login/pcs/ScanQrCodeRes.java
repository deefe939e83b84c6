/*
 * Encodes the reply to a QR-code scan, echoing the app, device, type and action. Unlike the
 * request, resCode is written before seqId, so the wire order is resCode, seqId, appId, deviceId,
 * type, action, and unmarshall reads the same order. size adds 16 fixed bytes (4+4+4+2+2) to the
 * deviceId string length.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.util.CommonUtils;

public class ScanQrCodeRes implements ProtoMessage {
    public short action;
    public int appId;
    public String deviceId;
    public int resCode;
    public int seqId;
    public short type;

    @Override
    public ByteBuffer marshall(ByteBuffer inBuff) {
        // resCode leads the record here. Reading the first int as seqId, as the other messages do,
        // would swap the two values.
        inBuff.putInt(this.resCode);
        inBuff.putInt(this.seqId);
        inBuff.putInt(this.appId);
        PushHelper.marshallString(inBuff, this.deviceId);
        inBuff.putShort(this.type);
        // type and action are two-byte shorts at the tail, counted as the final 2+2 in size.
        inBuff.putShort(this.action);
        return inBuff;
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
        return PushHelper.calcStringMarshallSize(this.deviceId) + ((((4 + 4) + 4) + 2) + 2);
    }

    @Override
    public int uri() {
        return 290561;
    }

    @Override
    public String toString() {
        // The dump starts with resCode to match the wire order.
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_ScanQRCodeRes{resCode=");
        builder.append(this.resCode);
        builder.append(",seqId=");
        builder.append(this.seqId);
        builder.append(",appId=");
        builder.append(this.appId);
        builder.append(",deviceId=");
        builder.append(this.deviceId);
        builder.append(",type=");
        builder.append(this.type);
        builder.append(",action=");
        return CommonUtils.appendIntStr(builder, this.action, "}");
    }

    @Override
    public void unmarshall(ByteBuffer inBuff) throws InvalidProtocolData {
        try {
            this.resCode = inBuff.getInt();
            this.seqId = inBuff.getInt();
            this.appId = inBuff.getInt();
            this.deviceId = PushHelper.readShortString(inBuff);
            this.type = inBuff.getShort();
            this.action = inBuff.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
