/*
 * Outgoing nearby-users query written as six ints: seqId, longitude, latitude, gender, distanceCtx
 * and fetchCount. size returns the fixed 24 bytes that layout takes, and unmarshall throws because
 * the message is only encoded.
 */
package app.nearby;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class QueryNearbyReq implements ProtoMessage {

    public int longitude;
    public int latitude;
    public int seqId;
    public int gender;
    public int distanceCtx;
    public int fetchCount;

    /**
     * seqId leads regardless of declaration order; this put sequence alone defines the layout the
     * other side parses.
     */
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.longitude);
        out.putInt(this.latitude);
        out.putInt(this.gender);
        out.putInt(this.distanceCtx);
        out.putInt(this.fetchCount);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_QueryNearbyReq{");
        sb.append("seqId=").append(this.seqId);
        sb.append(", logitude=").append(this.longitude);
        sb.append(", latitude=").append(this.latitude);
        sb.append(", gender=").append(this.gender);
        sb.append(", distance_ctx=").append(this.distanceCtx);
        sb.append(", fetch_count=").append(this.fetchCount);
        sb.append('}');
        return sb.toString();
    }

    public int uri() {
        return 529949;
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    /**
     * Six 4-byte ints, 6 × 4 = 24; a new field in marshall must raise this too.
     */
    public int size() {
        return 24;
    }
}
