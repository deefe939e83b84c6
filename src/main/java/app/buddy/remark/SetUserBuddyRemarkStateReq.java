/*
 * Encodes and decodes a 10-byte request of appId, sequence id and a 16-bit mark, written and read
 * in that order, with every field zero by default.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SetUserBuddyRemarkStateReq implements ProtoMessage {

    public int mAppId = 0;
    public int mSeqId = 0;
    public short mark = 0;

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
        // 4 + 4 for the ints, and 2 for mark.
        return 10;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mAppId);
        out.putInt(this.mSeqId);
        out.putShort(this.mark);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.mAppId = in.getInt();
            this.mSeqId = in.getInt();
            this.mark = in.getShort();
        } catch (BufferUnderflowException e) {
            // A buffer shorter than 10 bytes underflows in one of the reads above, and the error
            // is rethrown through CommonUtils.buildInvalidProtocol.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int uri() {
        return 18564;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_SetUserBuddyRemarkState{ appId = ");
        sb.append(this.mAppId);
        sb.append(" seqId = ");
        sb.append(this.mSeqId);
        sb.append(" mark = ");
        // mark is widened with its sign, so a stored 0xFFFF prints as -1.
        sb.append((int) this.mark);
        sb.append("}");
        return sb.toString();
    }
}
