/*
 * Request that carries only its sequence id and is only ever written: marshall puts seqId as one
 * int, size reports the matching 4 bytes, and unmarshall throws.
 */
package app.nearby;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;

public class ClearNearbyInfoReq implements ProtoMessage {

    public int seqId;

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * Four bytes for the single int that marshall writes; keep this in step with marshall if
     * fields are added.
     */
    public int size() {
        return 4;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_ClearNearbyInfoReq{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append('}');
        return sb.toString();
    }

    public int uri() {
        return 592925;
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }
}
