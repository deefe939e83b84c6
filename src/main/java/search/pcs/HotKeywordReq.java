/*
 * Builds an outgoing request of two ints, appId then seqId, for 8 bytes in total. The class is
 * encode-only, because unmarshall throws UnsupportedOperationException.
 */
package search.pcs;

import app.core3.ProtoMessage;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HotKeywordReq implements ProtoMessage {

    public int appId;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putInt(seqId);
        return out;
    }

    @Override
    public int size() {
        // Fixed size of two 4-byte ints, matching the two putInt calls in marshall. It must change
        // if a field is added there.
        return 8;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int uri() {
        return 165257;
    }

    @Override
    public String toString() {
        return new StringBuilder("PCS_GetHotKeywordReq{appId=").append(this.appId).append(", seqId=").append(this.seqId).append('}').toString();
    }
}
