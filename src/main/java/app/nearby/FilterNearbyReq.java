/*
 * Outgoing filter query for nearby users: marshall writes seqId first, then eight more ints
 * (location, gender, region codes, fetch count, distance context, version code), the channel
 * string and finally the short osType. size must agree byte for byte with that layout, and
 * unmarshall throws because this message is only encoded.
 */
package app.nearby;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FilterNearbyReq implements ProtoMessage {

    /**
     * Defaults to an empty string rather than null, so a freshly built request already has a
     * channel value to encode and size.
     */
    public String channel = "";
    public int longitude;
    public int latitude;
    public int gender;
    public int provinceCode;
    public int cityCode;
    public int fetchCount;
    public int distanceCtx;
    public int helloVersionCode;
    public short osType;
    public int seqId;

    /**
     * seqId leads on the wire even though it is declared last; this sequence of puts, not field
     * declaration order, defines the layout.
     */
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.longitude);
        out.putInt(this.latitude);
        out.putInt(this.gender);
        out.putInt(this.provinceCode);
        out.putInt(this.cityCode);
        out.putInt(this.fetchCount);
        out.putInt(this.distanceCtx);
        out.putInt(this.helloVersionCode);
        PushHelper.marshallString(out, this.channel);
        out.putShort(this.osType);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * If a field is added to or removed from marshall, the fixed byte counts passed here must
     * change with it.
     */
    public int size() {
        // nine int fields, the channel string and the short os type
        return CommonUtils.computeLengthSum(this.channel, 36, 2);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_FilterNearbyReq{");
        sb.append("seqId=").append(this.seqId);
        sb.append(", longitude=").append(this.longitude);
        sb.append(", latitude=").append(this.latitude);
        sb.append(", gender=").append(this.gender);
        sb.append(", provinceCode=").append(this.provinceCode);
        sb.append(", cityCode=").append(this.cityCode);
        sb.append(", fetchCount=").append(this.fetchCount);
        sb.append(", distance_ctx=").append(this.distanceCtx);
        sb.append(", helloVersionCode=").append(this.helloVersionCode);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", os_type=");
        sb.append(this.osType);
        sb.append('}');
        return sb.toString();
    }

    public int uri() {
        return 592413;
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }
}
