/*
 * Request message that marshall writes as app id, sequence id and area code, then a channel
 * string, platform and a string-to-string map. size adds the map's marshalled size to the
 * channel's and to 16 bytes of ints.
 */
package ktv;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMyKtvStatusReq implements ProtoMessage {
    public int appId;
    public int areaCode;
    public int seqId;
    public String channel;
    public int platform = 0;
    /**
     * Initialised to an empty HashMap, so a request with no coordinates still passes a map to
     * marshallMap.
     */
    public Map<String, String> coordinateInfo = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.areaCode);
        PushHelper.marshallString(byteBuffer, this.channel);
        byteBuffer.putInt(this.platform);
        // The map is the last field, so anything written after it must also be added to size.
        PushHelper.marshallMap(byteBuffer, this.coordinateInfo, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public int size() {
        // The 12 counts appId, seqId and areaCode, and the 4 counts platform. Unlike the recharge
        // request, there is no extra trailing int.
        return PushHelper.calcMapMarshallSize(this.coordinateInfo) + CommonUtils.computeLengthSum(this.channel, 12, 4);
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_GetMyKTVStatusReq{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", areaCode=");
        builder.append(this.areaCode);
        builder.append(", channel='");
        CommonUtils.appendValueAndLabel(builder, this.channel, '\'', ", platform=");
        builder.append(this.platform);
        builder.append(", coordinateInfo=");
        return CommonUtils.mapToStringBuilder(builder, this.coordinateInfo, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }

    @Override
    public int uri() {
        return 27278;
    }
}
