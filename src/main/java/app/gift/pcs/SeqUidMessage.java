/*
 * Holds a fixed 16-byte message of app id, 64-bit sequence id and user id, written and read in
 * that order. Input that ends early fails as InvalidProtocolData.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.util.CommonUtils;

/**
 * Message holding an app id, a seq id and a uid.
 */
public class SeqUidMessage implements ProtoMessage {

    public long seqId;
    public int uid;
    public int appId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putLong(seqId);
        out.putInt(uid);
        return out;
    }

    @Override
    public int seq() {
        // Returns the low 32 bits of seqId; since setSeq stores an int, any value set through it
        // comes back unchanged.
        return (int) seqId;
    }

    @Override
    public void setSeq(int sequence) {
        this.seqId = sequence;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getLong();
            uid = in.getInt();
        } catch (BufferUnderflowException e) {
            throw CommonUtils.newInvalidProtocolData(e, e);
        }
    }

    @Override
    public int size() {
        // 4 + 8 + 4 = 16 bytes, the same three fields that marshall writes.
        return 4 + 8 + 4;
    }

    @Override
    public int uri() {
        return 9604;
    }

}
