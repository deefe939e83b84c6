/*
 * Builds a 14-byte request of sequence id, uid, type and a 16-bit flag, and unmarshall reads the
 * same four fields back in the same order. The constructor takes the flag and sets type to 2.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetFollowerListReq implements ProtoMessage {
    public int mSeqId;
    public int mUid;
    public short flag;
    public int type;

    public GetFollowerListReq(short flag) {
        this.flag = flag;
        this.type = 2;
    }

    @Override
    public int seq() {
        return this.mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        this.mSeqId = seq;
    }

    @Override
    public int size() {
        // 4 + 4 + 4 + 2 bytes for seq, uid, type and flag.
        return 14;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Unlike most requests in this package, the sequence id comes first and no appId is
        // written.
        out.putInt(this.mSeqId);
        out.putInt(this.mUid);
        out.putInt(this.type);
        out.putShort(this.flag);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.mSeqId = in.getInt();
            this.mUid = in.getInt();
            this.type = in.getInt();
            this.flag = in.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 5508;
    }

    @Override
    public String toString() {
        // The uid is widened and masked so that it prints as unsigned; a stored -1 appears as
        // 4294967295.
        return CommonUtils.newBuilderStr("PCS_GetFollowerListReq seqId=").append(this.mSeqId).append(", type=").append(this.type).append(", uid=").append(((long) this.mUid) & 4294967295L).append(", type = ").append(this.type).toString();
    }
}
