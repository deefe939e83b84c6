/*
 * Carries the reply that hands out a QR code: a result code, the app and device identity, the
 * type, the QR code string and two timing ints, remainTime and checkInterval. The order is
 * resCode, seqId, appId, deviceId, type, qrCode, remainTime, checkInterval, with resCode leading
 * as it does in the QR status reply. remainTime and checkInterval come after the variable-length
 * qrCode, so they can only be read once qrCode has been parsed.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetQRCodeTokenRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    public int appId;
    public String deviceId;
    public short type;
    public String qrCode;
    public int remainTime;
    public int checkInterval;

    @Override
    public int uri() {
        return 289537;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(resCode);
        out.putInt(seqId);
        out.putInt(appId);
        PushHelper.marshallString(out, deviceId);
        out.putShort(type);
        PushHelper.marshallString(out, qrCode);
        out.putInt(remainTime);
        out.putInt(checkInterval);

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
        // Five ints (resCode, seqId, appId, remainTime and checkInterval) make 20 bytes; with the
        // 2-byte type, the fixed part is 22.
        int size = 4 * 5;

        // type
        size += 2;

        size += PushHelper.calcStringMarshallSize(deviceId);
        size += PushHelper.calcStringMarshallSize(qrCode);

        return size;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("PCS_GetQRCodeTokenRes{").append("resCode=").append(resCode)
                .append(",seqId=").append(seqId)
                .append(",appId=").append(appId)
                .append(",deviceId=").append(deviceId)
                .append(",type=").append(type)
                .append(",qrCode=").append(qrCode)
                .append(",remainTime=").append(remainTime)
                .append(",checkInterval=").append(checkInterval)
                .append("}")
                .toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A buffer that ends early surfaces as InvalidProtocolData.
        try {
            resCode = in.getInt();
            seqId = in.getInt();
            appId = in.getInt();
            deviceId = PushHelper.readShortString(in);
            type = in.getShort();
            qrCode = PushHelper.readShortString(in);
            remainTime = in.getInt();
            checkInterval = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
