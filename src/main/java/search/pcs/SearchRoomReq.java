/*
 * Encodes a room search request: appId, seqId, the search key string, then start and count. size
 * and marshall must change together, and decoding is unsupported.
 */
package search.pcs;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchRoomReq implements ProtoMessage {
    public int appId;
    public int count;
    public String searchKey;
    public int seqId;
    public int start;

    @Override
    public int uri() {
        return 166025;
    }

    @Override
    public int size() {
        // The 16 is four 4-byte ints (appId, seqId, start and count), added to PushHelper's
        // encoded size for searchKey.
        return PushHelper.calcStringMarshallSize(this.searchKey) + 16;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        // The string sits between the ints, so its encoded length shifts where start and count
        // land in the buffer.
        PushHelper.marshallString(out, this.searchKey);
        out.putInt(this.start);
        out.putInt(this.count);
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
        StringBuilder sb = new StringBuilder("PCS_SearchRoomReq{appId=").append(this.appId).append(", seqId=");
        sb.append(this.seqId);
        sb.append(", searchKey=");
        sb.append(this.searchKey);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", count=");
        return sb.append(this.count).append('}').toString();
    }
}
