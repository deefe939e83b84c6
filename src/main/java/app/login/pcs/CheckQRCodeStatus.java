/*
 * Builds and parses the request that polls the status of a QR code login, naming the QR code
 * string and a temporary token along with app and device identity. Unlike the requests that carry
 * a safety cookie, appId and deviceId have no defaults here, so the caller must fill them. The
 * wire order is seqId, appId, deviceId, deviceName, type, qrCode, tempToken, and marshall, size
 * and unmarshall must agree on it.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CheckQRCodeStatus implements ProtoMessage {
    public int seqId;
    public int appId;
    public String deviceId;
    public String deviceName;
    /**
     * type is a 2-byte short on the wire, which is why size adds 6 rather than 8 for appId and
     * type together.
     */
    public short type;
    public String qrCode;
    public String tempToken;

    @Override
    public int uri() {
        return 289793;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(appId);
        PushHelper.marshallString(out, deviceId);
        PushHelper.marshallString(out, deviceName);
        out.putShort(type);
        PushHelper.marshallString(out, qrCode);
        PushHelper.marshallString(out, tempToken);

        return out;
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
    public int size() {
        // The fixed part is 4 + 6 = 10 bytes, and each of the four strings is counted on its own
        // line.
        int size = 4;

        // appId,type
        size += 6;

        // deviceId, deviceName, qrCode, tempToken
        size += PushHelper.calcStringMarshallSize(deviceId);
        size += PushHelper.calcStringMarshallSize(deviceName);
        size += PushHelper.calcStringMarshallSize(qrCode);
        size += PushHelper.calcStringMarshallSize(tempToken);

        return size;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("PCS_CheckQRCodeStatus{").append("seqId=").append(seqId)
                .append(",appId=").append(appId)
                .append(",deviceId=").append(deviceId)
                .append(",deviceName=").append(deviceName)
                .append(",type=").append(type)
                .append(",qrCode=").append(qrCode)
                .append(",tempToken=").append(tempToken)
                .append("}")
                .toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Truncated input is reported as InvalidProtocolData instead of the raw
        // BufferUnderflowException.
        try {
            seqId = in.getInt();
            appId = in.getInt();
            deviceId = PushHelper.readShortString(in);
            deviceName = PushHelper.readShortString(in);
            type = in.getShort();
            qrCode = PushHelper.readShortString(in);
            tempToken = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
