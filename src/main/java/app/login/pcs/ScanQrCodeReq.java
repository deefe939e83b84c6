/*
 * Encodes a QR-code scan request that identifies the scanning app and device. Strings and
 * fixed-width values are interleaved on the wire: seqId, appId, deviceId, deviceName, a short
 * type, qrCode, then a short action. size adds 12 fixed bytes (4+4+2+2) to the three string
 * lengths. unmarshall reads in exactly the marshall order, and toString prints every field.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.util.CommonUtils;

public class ScanQrCodeReq implements ProtoMessage {
    public short action;
    public int appId;
    public String deviceId;
    public String deviceName;
    public String qrCode;
    public int seqId;
    public short type;

    @Override
    public ByteBuffer marshall(ByteBuffer inBuff) {
        inBuff.putInt(this.seqId);
        inBuff.putInt(this.appId);
        PushHelper.marshallString(inBuff, this.deviceId);
        PushHelper.marshallString(inBuff, this.deviceName);
        // type is written as a two-byte short between deviceName and qrCode, so unmarshall must
        // read it at that same point.
        inBuff.putShort(this.type);
        PushHelper.marshallString(inBuff, this.qrCode);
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
        return PushHelper.calcStringMarshallSize(this.qrCode) + (PushHelper.calcStringMarshallSize(this.deviceName) + (PushHelper.calcStringMarshallSize(this.deviceId) + (((4 + 4) + 2) + 2)));
    }

    @Override
    public int uri() {
        return 290305;
    }

    @Override
    public String toString() {
        // Prints every field in wire order, ending with action and a closing brace.
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_ScanQRCode{seqId=");
        builder.append(this.seqId);
        builder.append(",appId=");
        builder.append(this.appId);
        builder.append(",deviceId=");
        builder.append(this.deviceId);
        builder.append(",deviceName=");
        builder.append(this.deviceName);
        builder.append(",type=");
        builder.append(this.type);
        builder.append(",qrCode=");
        builder.append(this.qrCode);
        builder.append(",action=");
        return CommonUtils.appendIntStr(builder, this.action, "}");
    }

    @Override
    public void unmarshall(ByteBuffer inBuff) throws InvalidProtocolData {
        try {
            this.seqId = inBuff.getInt();
            this.appId = inBuff.getInt();
            this.deviceId = PushHelper.readShortString(inBuff);
            this.deviceName = PushHelper.readShortString(inBuff);
            this.type = inBuff.getShort();
            this.qrCode = PushHelper.readShortString(inBuff);
            this.action = inBuff.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
