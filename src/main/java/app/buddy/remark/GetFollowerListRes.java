/*
 * Decodes a reply of sequence id, result code, a list of uids and an optional trailing extra int.
 * It is receive-only, because marshall throws UnsupportedOperationException.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetFollowerListRes implements ProtoMessage {

    public int mExtra;
    public int mResCode;
    public int mSeqId;

    public List<Integer> mResUids = new ArrayList<>();

    @Override
    public int seq() {
        return mSeqId;
    }

    @Override
    public void setSeq(int seq) {
        this.mSeqId = seq;
    }

    @Override
    public int size() {
        // 8 bytes are the sequence id and result code; the extra 4 counts mExtra even when the
        // received message left it out.
        return PushHelper.calcCollectionMarshallSize(this.mResUids) + 8 + 4;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.mSeqId = in.getInt();
            this.mResCode = in.getInt();
            PushHelper.unmarshallCollection(in, this.mResUids, Integer.class);
            // trailing int is optional
            if (in.hasRemaining()) {
                this.mExtra = in.getInt();
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 5764;
    }

    @Override
    public String toString() {
        // Only the number of uids is printed, not their values.
        return CommonUtils.newBuilderStr("PCS_GetFollowerListRes : seqId = ").append(this.mSeqId).append(", resCode = ").append(this.mResCode).append(", mResUids = ").append(this.mResUids.size()).toString();
    }
}
