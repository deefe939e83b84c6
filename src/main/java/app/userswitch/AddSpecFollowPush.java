/*
 * Decodes a push carrying three ints, seqId, followId and ts, read in that order from a 12-byte
 * body.
 */
package app.userswitch;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AddSpecFollowPush implements ProtoMessage {
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public int uri() {
        return 0x0000F71D;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    /**
     * setSeq ignores its argument, so seq() returns only the value unmarshall read.
     */
    @Override
    public void setSeq(int i) {
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.seqId = in.getInt();
        this.followId = in.getInt();
        this.ts = in.getInt();
    }

    @Override
    public int size() {
        // Fixed at 12: three 4-byte ints, matching what unmarshall consumes.
        return 12;
    }

    @Override
    public String toString() {
        return "PSC_AddSpecFollowPush seqid=" + this.seqId + ", followid=" + this.followId + ", ts=" + this.ts;
    }
    public int seqId;
    public int followId;
    public int ts;
}
