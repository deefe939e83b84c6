/*
 * Encodes and decodes a 9-byte request made of a sequence id, a game id and a one-byte type.
 */
package app.lordanor;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HideGameReq implements ProtoMessage {
    public int seqId;

    public byte type;

    public int gameId;

    public HideGameReq() {
    }

    @Override
    public int uri() {
        return 15251;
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
        // seqId takes 4 bytes, gameId takes 4 and the byte type takes 1, which gives 9.
        return 9;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The wire order is seqId, gameId, type, which differs from the field declaration order.
        // unmarshall reads in this same order, so the two methods must change together.
        out.putInt(seqId);
        out.putInt(gameId);
        out.put(type);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getInt();
        gameId = in.getInt();
        type = in.get();
    }

    public String toString() {
        return "PCS_LordaNorHideGameReq{" +
                "seqId=" + seqId +
                ", gameId=" + gameId +
                ", type=" + type +
                '}';
    }
}
