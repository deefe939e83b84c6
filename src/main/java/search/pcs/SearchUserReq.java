/*
 * Encodes a user search request: appId, seqId, the search key string, start, count and version.
 * size mirrors marshall, and decoding is unsupported.
 */
package search.pcs;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchUserReq implements ProtoMessage {
    public int appId;
    public int count;
    public String searchKey;
    public int seqId;
    public int start;
    public int version;

    @Override
    public int uri() {
        return 775812;
    }

    @Override
    public int size() {
        // Five 4-byte ints (appId, seqId, start, count and version) give 20 bytes, added to
        // PushHelper's size for searchKey.
        return PushHelper.calcStringMarshallSize(this.searchKey) + 20;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        // Same layout as the room search request up to count, with version appended as one more
        // int after it.
        PushHelper.marshallString(out, this.searchKey);
        out.putInt(this.start);
        out.putInt(this.count);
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
        StringBuilder sb = new StringBuilder("PCS_SearchUserReq{appId=").append(this.appId).append(", seqId=");
        sb.append(this.seqId);
        sb.append(", searchKey=");
        sb.append(this.searchKey);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", version=");
        return sb.append(this.version).append('}').toString();
    }
}
