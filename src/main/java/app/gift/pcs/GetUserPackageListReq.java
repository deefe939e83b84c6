package app.gift.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

/**
 * Asks for one page of the user's package items of one type; the page starts after the item
 * (argStart = type, argEnd = id) last received. Answered by GetUserPackageListAck.
 */
public class GetUserPackageListReq implements ProtoMessage {
    public long seqId;
    public int pkgType;
    public int argStart;
    public int argEnd;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(seqId);
        out.putInt(pkgType);
        out.putInt(argStart);
        out.putInt(argEnd);
        return out;
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        return 20;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) {
        seqId = buffer.getLong();
        pkgType = buffer.getInt();
        argStart = buffer.getInt();
        argEnd = buffer.getInt();
    }

    // The answer's uri less 256, as for the other request/answer pairs.
    @Override
    public int uri() {
        return 25988;
    }
}
