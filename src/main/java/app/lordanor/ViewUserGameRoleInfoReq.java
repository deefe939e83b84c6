/*
 * Encodes and decodes an 8-byte request naming a user by uid, written as seqId then uid.
 */
package app.lordanor;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ViewUserGameRoleInfoReq implements ProtoMessage {
    public int seqId;
    public int uid;

    public ViewUserGameRoleInfoReq() {
    }

    @Override
    public int uri() {
        return 15763;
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
        // Two 4-byte ints, seqId and uid, give 8.
        return 8;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(uid);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Reads in marshall's order. If fewer than 8 bytes remain in the buffer, getInt throws
        // BufferUnderflowException.
        this.seqId = in.getInt();
        this.uid = in.getInt();
    }

    public String toString() {
        return "PCS_LordaNorViewUserGameRoleInfoReq{" +
                "seqId=" + seqId +
                ", uid=" + uid +
                '}';
    }
}
