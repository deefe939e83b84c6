/*
 * Encodes a stranger search request: appId, seqId, startOffset, pageCount, a string map of search
 * keys, and version last, after the map. Decoding is unsupported because unmarshall throws
 * UnsupportedOperationException.
 */
package search.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchStrangeReq implements ProtoMessage {
    public int appId;
    public int pageCount;
    public Map<String, String> searchkeyMap = new HashMap();
    public int seqId;
    public int startOffset;
    public int version;

    @Override
    public int uri() {
        return 528925;
    }

    @Override
    public int size() {
        // The 20 bytes are the five ints (appId, seqId, startOffset, pageCount and version), with
        // the map's encoded size added on top.
        return PushHelper.calcMapMarshallSize(this.searchkeyMap) + 20;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.startOffset);
        out.putInt(this.pageCount);
        // The map is the only variable-length part, so its encoded size decides the offset at
        // which version is written.
        PushHelper.marshallMap(out, this.searchkeyMap, String.class);
        // version follows the map rather than sitting with the other ints, and size counts it
        // within the fixed 20.
        out.putInt(this.version);
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_SearchStrangeReq{appId=").append(this.appId).append(", seqId=");
        sb.append(this.seqId);
        sb.append(", startOffset=");
        sb.append(this.startOffset);
        sb.append(", pageCount=");
        sb.append(this.pageCount);
        sb.append(", searchkeyMap=");
        sb.append(this.searchkeyMap);
        sb.append(", version=");
        return sb.append(this.version).append('}').toString();
    }
}
