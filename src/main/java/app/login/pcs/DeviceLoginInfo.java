/*
 * Carries a device-login message with a QR code and an action, encoded as five fixed-width numbers
 * followed by four strings. marshall and unmarshall walk the fields in the same order. size adds
 * 24 fixed bytes (4+4+8+4+4) to each string's encoded length, so any layout change has to be made
 * in all three methods. seq and setSeq expose seqId, the first value on the wire.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class DeviceLoginInfo implements ProtoMessage {
    public String action;
    public long expireTime;
    public int flags;
    public String qrCode;
    public int resCode;
    public int seqId;
    public int type;
    public String deviceId;
    public String deviceName;

    @Override
    public ByteBuffer marshall(ByteBuffer inBuff) {
        inBuff.putInt(this.seqId);
        inBuff.putInt(this.resCode);
        inBuff.putLong(this.expireTime);
        inBuff.putInt(this.flags);
        inBuff.putInt(this.type);
        // The strings follow the numbers in the order deviceId, deviceName, qrCode, action, which
        // differs from the field declaration order; unmarshall must mirror this wire order, not
        // the declarations.
        PushHelper.marshallString(inBuff, this.deviceId);
        PushHelper.marshallString(inBuff, this.deviceName);
        PushHelper.marshallString(inBuff, this.qrCode);
        PushHelper.marshallString(inBuff, this.action);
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
        return PushHelper.calcStringMarshallSize(this.action) + (PushHelper.calcStringMarshallSize(this.qrCode) + (PushHelper.calcStringMarshallSize(this.deviceName) + (PushHelper.calcStringMarshallSize(this.deviceId) + (((((4 + 4) + 8) + 4) + 4) + 0))));
    }

    @Override
    public int uri() {
        return 299009;
    }

    @Override
    public void unmarshall(ByteBuffer inBuff) throws InvalidProtocolData {
        try {
            this.seqId = inBuff.getInt();
            this.resCode = inBuff.getInt();
            this.expireTime = inBuff.getLong();
            this.flags = inBuff.getInt();
            this.type = inBuff.getInt();
            this.deviceId = PushHelper.readShortString(inBuff);
            this.deviceName = PushHelper.readShortString(inBuff);
            this.qrCode = PushHelper.readShortString(inBuff);
            this.action = PushHelper.readShortString(inBuff);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
