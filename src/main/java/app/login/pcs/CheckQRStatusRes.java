/*
 * Carries the server's answer to a QR status poll: a result code, app id, device id, a type, a
 * status value and a key as a byte array. This reply puts resCode before seqId, and it writes type
 * before status even though status is declared first, so the order of fields in the class is not
 * the wire order. marshall, size and unmarshall all follow resCode, seqId, appId, deviceId, type,
 * status, extKey.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CheckQRStatusRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    public int appId;
    public String deviceId;
    public int status;
    public short type;
    public byte[] extKey;

    @Override
    public int uri() {
        return 290049;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(resCode);
        out.putInt(seqId);
        out.putInt(appId);
        PushHelper.marshallString(out, deviceId);
        out.putShort(type);
        out.putInt(status);
        PushHelper.marshallBytes(out, extKey);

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
        // The three ints counted here are resCode, seqId and appId.
        int size = 4*3;

        // type
        size += 2;

        // This is status, the fourth int; with the 2-byte type, the fixed part totals 12 + 2 + 4 =
        // 18 bytes.
        size += 4;

        size += PushHelper.calcStringMarshallSize(deviceId);
        size += PushHelper.calcBytesMarshallSize(extKey);

        return size;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("PCS_CheckQRStatusRes{").append("resCode=").append(resCode)
                .append(",seqId=").append(seqId)
                .append(",appId=").append(appId)
                .append(",deviceId=").append(deviceId)
                .append(",type=").append(type)
                .append(",status=").append(status)
                .append(",extKey=").append(extKey)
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
            status = in.getInt();
            extKey = PushHelper.readShortLengthBytes(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
