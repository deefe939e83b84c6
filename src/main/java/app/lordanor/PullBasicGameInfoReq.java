/*
 * Encodes and decodes an 8-byte request carrying a sequence id and gameConfigVersion, both written
 * as ints in that order.
 */
package app.lordanor;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullBasicGameInfoReq  implements ProtoMessage {
    public int seqId;
    public int gameConfigVersion;

    public PullBasicGameInfoReq() {
    }

    @Override
    public int uri() {
        return 17811;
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
        // seqId and gameConfigVersion take 4 bytes each, so 4 + 4 = 8.
        return 8;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(gameConfigVersion);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // seqId is read first and gameConfigVersion second, mirroring marshall. Both fields are
        // ints, so swapping the order in only one method would silently exchange the two values.
        seqId = in.getInt();
        gameConfigVersion = in.getInt();
    }

    public String toString() {
        return "PCS_LordaNorPullBasicGameInfoReq{" +
                "seqId=" + seqId +
                ", gameConfigVersion=" + gameConfigVersion +
                '}';
    }
}
