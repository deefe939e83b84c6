package app.proto.pcs;

import java.nio.ByteBuffer;

import app.login.ProtoCodec;
import app.core3.ProtoMessage;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Device-info report. marshall and unmarshall share one field order, with platform between
 * deviceId and clientVersion.
 */
public class ReportDeviceInfoReq implements Marshallable, ProtoMessage {
    public int appId;
    public int seqId;
    public int reserved;
    public String deviceId;
    public int platform;
    public String clientVersion;
    public String osVersion;
    public String pushToken;

    @Override
    public int size() {
        // Four ints (appId, seqId, reserved, platform) give 16, plus the sizes of the four
        // strings.
        return ProtoCodec.calcStringSize(this.pushToken) + (ProtoCodec.calcStringSize(this.osVersion) + (ProtoCodec.calcStringSize(this.clientVersion) + (ProtoCodec.calcStringSize(this.deviceId) + 16)));
    }

    @Override
    public int uri() {
        return 6532;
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
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // No underflow guard: a truncated buffer throws BufferUnderflowException directly.
        this.appId = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.reserved = byteBuffer.getInt();
        this.deviceId = ProtoCodec.unmarshallString(byteBuffer);
        this.platform = byteBuffer.getInt();
        this.clientVersion = ProtoCodec.unmarshallString(byteBuffer);
        this.osVersion = ProtoCodec.unmarshallString(byteBuffer);
        this.pushToken = ProtoCodec.unmarshallString(byteBuffer);
    }

    public String toString() {
        return new StringBuilder()
                .append("PCS_ReportUserDeviceInfoReq : appId = ").append(this.appId)
                .append(", seqId = ").append(this.seqId)
                .append(", deviceId = ").append(this.deviceId)
                .append(", platform = ").append(this.platform)
                .append(", clientVersion = ").append(this.clientVersion)
                .append(", osVersion = ").append(this.osVersion)
                .append(", pushToken = ").append(this.pushToken)
                .toString();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.reserved);
        ProtoCodec.marshallString(out, this.deviceId);
        out.putInt(this.platform);
        ProtoCodec.marshallString(out, this.clientVersion);
        ProtoCodec.marshallString(out, this.osVersion);
        ProtoCodec.marshallString(out, this.pushToken);
        return out;
    }
}
