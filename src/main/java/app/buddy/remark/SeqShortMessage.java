/*
 * Minimal message made of a short kind code and an int seqId, written in that order for a fixed
 * size of 6 bytes (2 + 4). unmarshall reads them back the same way and reports a short buffer as
 * InvalidProtocolData.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SeqShortMessage implements ProtoMessage {

    public short kind;
    public int seqId;

    @Override
    public int uri() {
        return 137245;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putShort(kind);
        out.putInt(seqId);
        return out;
    }

    public int size() {
        return 6;
    }

    public int seq() {
        return seqId;
    }

    public void setSeq(int seq) {
        seqId = seq;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            kind = in.getShort();
            seqId = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

}
