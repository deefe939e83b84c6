/*
 * Builds an outgoing request with app id, sequence number, user id, channel, client version and a
 * list of integer config items. Only encoding is implemented. marshall writes appId, seqId, uid,
 * channel, the constant platform value 1 as a short, clientVer and configItems, in that order.
 * size() sums the same pieces, and unmarshall always throws.
 */
package app.config.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullAppConfigReq implements ProtoMessage {

    public int appId; // appId
    public int seqId; // seqId
    public int uid; // uid
    public String channel; // Channel
    public String clientVer; // Version
    public List<Integer> configItems = new ArrayList<Integer>(); // ConfigItems

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putInt(seqId);
        out.putInt(uid);
        PushHelper.marshallString(out, channel);
        // platform
        out.putShort((short) 1);
        // clientVer follows the 2-byte platform constant on the wire. size() adds clientVer before
        // channel, which gives the same total because it is only a sum.
        PushHelper.marshallString(out, clientVer);
        PushHelper.marshallCollection(out, configItems, Integer.class);
        return out;
    }

    /**
     * @see app.core3.ProtoMessage#seq()
     */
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
        int ret = 0;
        ret += 4;// appId
        ret += 4;// seqId
        ret += 4;// uid
        ret += PushHelper.calcStringMarshallSize(clientVer);// clientVer
        ret += PushHelper.calcStringMarshallSize(channel);// channel
        // These are the 2 bytes of the platform short, which has no field and is always 1.
        ret += 2;
        ret += PushHelper.calcCollectionMarshallSize(configItems);
        return ret;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PCS_PullAppConfigReq{appId=").append(appId).append(", seqId=").append(seqId).append(", uid=").append(uid).append(", platform=").append(1)
                .append(", clientVer='").append(clientVer).append("'").append(", config_items=").append(configItems).append(", channel='").append(channel).append("'")
                .append("}");
        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Decoding is unsupported, so any attempt fails with an unchecked exception rather than
        // InvalidProtocolData.
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 0x3b78b;
    }
}
