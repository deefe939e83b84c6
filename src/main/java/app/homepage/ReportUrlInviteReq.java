/*
 * Encodes an invite report for sending: marshall writes three header ints, the inviter id, an
 * 8-byte install time, the deviceId string and the extraMap entries, and size sums the same pieces
 * in the same way. Decoding is not supported, because unmarshall throws
 * UnsupportedOperationException.
 */
package app.homepage;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ReportUrlInviteReq implements ProtoMessage {

    public int appId;
    public int seqId;
    public int uid;

    public int inviteFromHelloId;
    public long installTime;

    public String deviceId;
    /**
     * Starts as an empty HashMap, so marshall and size have a map to work on unless a caller
     * replaces it. HashMap keeps no key order, so entries go out in whatever order it iterates
     * them.
     */
    public Map<String, String> extraMap = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putInt(seqId);
        out.putInt(uid);

        out.putInt(inviteFromHelloId);
        out.putLong(installTime);

        PushHelper.marshallString(out, deviceId);
        PushHelper.marshallMap(out, extraMap, String.class);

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
        // The fixed part is 4+4+4+4+8 = 24 bytes. The deviceId and extraMap sizes are added from
        // PushHelper and must match what marshall writes for them.
        return 4 + 4 + 4 + 4 + 8 + PushHelper.calcStringMarshallSize(deviceId) + PushHelper.calcMapMarshallSize(extraMap);
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = CommonUtils.newBuilderStr("PCS_ReportUrlInviteReq{appId=");
        strBuilder.append(this.appId);
        strBuilder.append(", seqId=");
        strBuilder.append(this.seqId);
        strBuilder.append(", uid=");
        strBuilder.append(this.uid);
        strBuilder.append(", inviteFromHelloId=");
        strBuilder.append(this.inviteFromHelloId);
        strBuilder.append(", installTime=");
        strBuilder.append(this.installTime);
        strBuilder.append(", deviceId='");
        CommonUtils.appendStrCharStr(strBuilder, this.deviceId, '\'', ", extraMap=");
        return CommonUtils.mapToStringBuilder(strBuilder, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 768132;
    }
}
