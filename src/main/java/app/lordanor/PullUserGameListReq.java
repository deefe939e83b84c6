/*
 * Encodes and decodes a request that carries nothing but its sequence id, a single 4-byte int.
 */
package app.lordanor;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullUserGameListReq implements ProtoMessage {
    public int seqId;

    public PullUserGameListReq() {
    }

    @Override
    public int uri() {
        return 14739;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int value) {
        this.seqId = value;
    }

    @Override
    public int size() {
        // Only seqId is written, so the message is always 4 bytes.
        return 4;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.seqId = in.getInt();
    }
}
