/*
 * Encodes a request carrying a game id and a game role id as a fixed 16-byte message, and decodes
 * it back in the same field order. seq and setSeq expose seqId so a caller can pair the request
 * with its reply. marshall, unmarshall and size must stay in step whenever a field is added or
 * reordered.
 */
package app.lordanor;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ChangeGameShowRoleReq implements ProtoMessage {
    public int seqId;
    public int gameId;
    public long gameRoleId;

    public ChangeGameShowRoleReq() {
    }

    @Override
    public int uri() {
        return 14227;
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
        // seqId and gameId take four bytes each and the long gameRoleId takes eight, so 4 + 4 + 8
        // = 16.
        return 16;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(gameId);
        out.putLong(gameRoleId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getInt();
        gameId = in.getInt();
        gameRoleId = in.getLong();
    }

    public String toString() {
        return "PCS_LordaNorChangeGameShowRoleReq{" +
                "seqId=" + seqId +
                ", gameId=" + gameId +
                ", gameRoleId=" + gameRoleId +
                '}';
    }
}
