/*
 * Builds an outgoing car purchase request of seven ints and a string map. marshall writes them in
 * declared order, starting with giveUid rather than appId, and size adds the map's length to a
 * fixed 28 bytes.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BuyCarReq implements ProtoMessage {

    public int giveUid;
    public int appId;
    /**
     * seqId is an int here, so seq and setSeq pass it through unchanged with no truncation.
     */
    public int seqId;
    public int carId;
    public int vmTypeId;

    public int vmCount;
    public int version;
    public Map<String, String> extraMap = new HashMap<>();

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        // 4 * 7 is one int each for giveUid, appId, seqId, carId, vmTypeId, vmCount and version,
        // which is 28 bytes before the map.
        return 4 * 7
                + PushHelper.calcMapMarshallSize(extraMap);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(giveUid);
        out.putInt(appId);
        out.putInt(seqId);
        out.putInt(carId);
        out.putInt(vmTypeId);
        out.putInt(vmCount);
        out.putInt(version);
        // The map goes last, after version. String.class is the type passed to PushHelper for its
        // entries.
        PushHelper.marshallMap(out, extraMap, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {

    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int idx) {
        this.seqId = idx;
    }

    @Override
    public String toString() {
        // mapToStringBuilder appends extraMap to the built prefix and closes the text with '}'.
        return CommonUtils.mapToStringBuilder(CommonUtils.newBuilderStr("PCS_BuyCarReq" + '{')
                .append("giveUid=")
                .append(giveUid)
                .append(", appId=")
                .append(appId)
                .append(", seqId=")
                .append(seqId)
                .append(", carId=")
                .append(carId)
                .append(", vmTypeId=")
                .append(vmTypeId)
                .append(", vmCount=")
                .append(vmCount)
                .append(", version=")
                .append(version)
                .append(", extra_map="), this.extraMap, '}');
    }

    public static final int URI = 0xB4389;
}
