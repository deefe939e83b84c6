/*
 * Encodes and decodes an 8-byte request naming a game by id, written as seqId then gameId.
 */
package app.lordanor;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullUserGameRoleReq implements ProtoMessage {
    public int seqId;
    public int gameId;

    public PullUserGameRoleReq() {
    }

    @Override
    public int uri() {
        return 13203;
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
        // seqId and gameId are each a 4-byte int, which makes 8 bytes.
        return 8;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(gameId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Uses the same order as marshall. Both fields are ints, so a swap in one method but not
        // the other would go unnoticed at decode time.
        seqId = in.getInt();
        gameId = in.getInt();
    }

    @Override
    public String toString() {
        return "PCS_LordaNorPullUserGameRoleReq{" +
                "seqId=" + seqId +
                ", gameId=" + gameId +
                '}';
    }
}
