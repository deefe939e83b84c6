/*
 * Encodes and decodes a fixed 8-byte reply holding a sequence id and a result code, written and
 * read as two ints in that order. seqId is what lets a caller match this reply to its request.
 */
package app.lordanor;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ChangeGameShowRoleRes implements ProtoMessage {

    public int seqId;
    public int resCode;

    public ChangeGameShowRoleRes() {
    }

    @Override
    public int uri() {
        return 14483;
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
        // Two ints, seqId then resCode, so 4 + 4 = 8 bytes.
        return 8;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.seqId = in.getInt();
        this.resCode = in.getInt();
    }

    public String toString() {
        return "PCS_LordaNorChangeGameShowRoleRes{" +
                "seqId=" + seqId +
                ", resCode=" + resCode +
                '}';
    }
}
