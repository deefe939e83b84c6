/*
 * Builds the request that reports a device. The wire order is appId, seqId, reserved, deviceId,
 * platform, clientVersion, osVersion and pushToken. The class implements both Marshallable and
 * ProtoMessage, so one set of marshall, unmarshall and size methods serves either interface. Any
 * change to field order must be made in marshall and unmarshall together, and any new field must
 * also be counted in size.
 */
package app.proto.pcs;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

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
        // Adds PushHelper's encoded size for each of the four strings, plus 16 for the four ints:
        // appId, seqId, reserved and platform.
        return PushHelper.calcStringMarshallSize(this.pushToken) + (PushHelper.calcStringMarshallSize(this.osVersion) + (PushHelper.calcStringMarshallSize(this.clientVersion) + (PushHelper.calcStringMarshallSize(this.deviceId) + 16)));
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
        this.appId = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.reserved = byteBuffer.getInt();
        // deviceId comes right after the three leading ints and before platform, mirroring
        // marshall.
        this.deviceId = PushHelper.readShortString(byteBuffer);
        this.platform = byteBuffer.getInt();
        this.clientVersion = PushHelper.readShortString(byteBuffer);
        this.osVersion = PushHelper.readShortString(byteBuffer);
        this.pushToken = PushHelper.readShortString(byteBuffer);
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
        PushHelper.marshallString(out, this.deviceId);
        // platform is written between deviceId and clientVersion, so a reader must consume three
        // ints, one string, one int, then three strings.
        out.putInt(this.platform);
        PushHelper.marshallString(out, this.clientVersion);
        PushHelper.marshallString(out, this.osVersion);
        PushHelper.marshallString(out, this.pushToken);
        return out;
    }
}
