/*
 * Encodes and decodes a search request made of a game id, a map from attribute id to string value,
 * sex, a page limit and start offset, a version code, a channel string and an os type byte. The
 * fixed-width ints and the trailing byte are written directly with ByteBuffer. The map and the
 * channel string go through PushHelper, which also reports their encoded sizes. marshall,
 * unmarshall and size all follow the declaration order of the fields.
 */
package app.lordanor;

import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchLordanorReq implements ProtoMessage {

    public int seqId;
    public int gameId;
    /**
     * Starts empty, so the map part can be sized and written even when no attribute values are
     * set.
     */
    public HashMap<Integer, String> attrId2Value = new HashMap<>();
    public int sex;
    public int limit;
    public int startOffset;
    public int helloVersionCode;
    public String channel;
    public byte osType;

    public SearchLordanorReq() {
    }

    @Override
    public int uri() {
        return 16275;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int value) {
        seqId = value;
    }

    @Override
    public int size() {
        // 8 bytes for seqId and gameId, then the map's and the channel's encoded sizes, then 4 + 4
        // + 4 + 4 for sex, limit, startOffset and helloVersionCode and 1 for osType. The
        // fixed-width part alone comes to 8 + 16 + 1 = 25 bytes.
        return 8 + PushHelper.calcMapMarshallSize(attrId2Value) + PushHelper.calcStringMarshallSize
                (channel) + 4 + 4 + 4 + 4 + 1;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(gameId);
        PushHelper.marshallMap(out, attrId2Value, String.class);
        out.putInt(sex);
        out.putInt(limit);
        out.putInt(startOffset);
        out.putInt(helloVersionCode);
        PushHelper.marshallString(out, channel);
        out.put(osType);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.seqId = in.getInt();
        this.gameId = in.getInt();
        PushHelper.unmarshallMap(in, this.attrId2Value, Integer.class, String.class);
        this.sex = in.getInt();
        this.limit = in.getInt();
        this.startOffset = in.getInt();
        this.helloVersionCode = in.getInt();
        // osType is read right after channel, so it lands correctly only if readShortString
        // consumes exactly as many bytes as marshallString wrote.
        this.channel = PushHelper.readShortString(in);
        this.osType = in.get();
    }

    @Override
    public String toString() {
        // channel is wrapped in single quotes, and a null channel is printed by StringBuilder as
        // the text null inside those quotes.
        final StringBuilder sb = new StringBuilder("PCS_SearchLordanorReq{");
        sb.append("seqId=").append(seqId);
        sb.append(", gameId=").append(gameId);
        sb.append(", attrId2Value=").append(attrId2Value);
        sb.append(", sex=").append(sex);
        sb.append(", limit=").append(limit);
        sb.append(", startOffset=").append(startOffset);
        sb.append(", helloVersionCode=").append(helloVersionCode);
        sb.append(", channel='").append(channel).append('\'');
        sb.append(", osType=").append(osType);
        sb.append('}');
        return sb.toString();
    }
}
