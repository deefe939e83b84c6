/*
 * Carries appId, uid, seqId and the string mCode as a ProtoMessage and converts them to and from a
 * ByteBuffer. marshall and unmarshall walk the fields in the same order, and size() must equal the
 * bytes marshall writes.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ExchangeGiftCardReq implements ProtoMessage {
    public int appId = 0;
    public int seqId = 0;
    public int uid = 0;
    public String mCode = "";

    @Override
    public int uri() {
        return 12421;
    }

    /**
     * Wire order is appId, uid, seqId, then mCode, which differs from the declaration order;
     * unmarshall must read in exactly this order.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(appId);
        buffer.putInt(uid);
        buffer.putInt(seqId);
        PushHelper.marshallString(buffer, mCode);
        return buffer;
    }

    /**
     * A buffer that runs short at any step is rethrown as the exception built by
     * CommonUtils.buildInvalidProtocol.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            appId = inByteBuffer.getInt();
            uid = inByteBuffer.getInt();
            seqId = inByteBuffer.getInt();
            mCode = PushHelper.readShortString(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        // 12 covers the three 4-byte ints appId, uid and seqId that precede mCode.
        return 12 + PushHelper.calcStringMarshallSize(mCode);
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    /**
     * uid is masked with 0xFFFFFFFFL so it prints unsigned, e.g. a uid of -1 prints as 4294967295.
     */
    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("PCS_ExchangeGiftCardReq seqId=").append(this.seqId).append(", uid=").append(0xFFFFFFFFL & this.uid).append(", mCode = ").append(this.mCode).toString();
    }
}
