/*
 * Outgoing location update written as three ints in the order seqId, longitude, latitude. size
 * returns 12 to match (3 × 4 bytes), and unmarshall throws because only the encoding side is used.
 */
package app.nearby;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateLocationReq implements ProtoMessage {

    public int longitude;
    public int latitude;
    public int seqId;

    /**
     * Coordinates go out as plain ints; this class applies no scaling or range check, so callers
     * must supply values already in the form the receiver expects.
     */
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.longitude);
        out.putInt(this.latitude);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public int size() {
        return 12;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_UpdateLocationReq{");
        sb.append("seqId=").append(this.seqId);
        sb.append(", logitude=").append(this.longitude);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append('}');
        return sb.toString();
    }

    public int uri() {
        return 529437;
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }
}
