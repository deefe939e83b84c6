/*
 * Builds and parses the request for a QR code login token, carrying the app and device identity, a
 * type and a temporary token. No defaults are set, so the caller must fill appId and deviceId.
 * marshall, size and unmarshall share the order seqId, appId, deviceId, type, tempToken.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetQRCodeToken implements ProtoMessage {
    public int seqId;
    public int appId;
    public String deviceId;
    /**
     * Written as a 2-byte short; together with appId, this makes up the 6 bytes that size adds.
     */
    public short type;
    public String tempToken;

    @Override
    public int uri() {
        return 289281;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(appId);
        PushHelper.marshallString(out, deviceId);
        out.putShort(type);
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
        // The fixed part is 4 + 6 = 10 bytes, and deviceId and tempToken add their PushHelper
        // sizes.
        int size = 4;

        // appId,type
        size += 6;

        // deviceId,tempToken
        size += PushHelper.calcStringMarshallSize(deviceId);
        size += PushHelper.calcStringMarshallSize(tempToken);

        return size;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("PCS_GetQRCodeToken{").append("seqId=").append(seqId)
                .append(",appId=").append(appId)
                .append(",deviceId=").append(deviceId)
                .append(",type=").append(type)
                .append(",tempToken=").append(tempToken)
                .append("}")
                .toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Truncated input becomes InvalidProtocolData rather than a BufferUnderflowException.
        try {
            seqId = in.getInt();
            appId = in.getInt();
            deviceId = PushHelper.readShortString(in);
            type = in.getShort();
            tempToken = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
