/*
 * Request message carrying three int fields. marshall writes them into a ByteBuffer and unmarshall
 * reads them back in the same order. The sequence accessors expose mSeqId, so a reply can be
 * matched to this request.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetFacePacketListReq implements ProtoMessage {
    public int mAppId;
    public int mSeqId;
    public int mUid;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // The wire order is uid, then app id, then sequence id, which differs from the declaration
        // order. unmarshall must read the fields in this same order.
        byteBuffer.putInt(this.mUid);
        byteBuffer.putInt(this.mAppId);
        byteBuffer.putInt(this.mSeqId);
        return byteBuffer;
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
        // Three 4-byte ints give 4 + 4 + 4 = 12 bytes, exactly what marshall writes.
        return 12;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_GetFacePacketListReq{mAppId=");
        builder.append(this.mAppId);
        builder.append(", mSeqId=");
        builder.append(this.mSeqId);
        builder.append(", mUid=");
        return CommonUtils.finishWithInt(builder, this.mUid, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.mUid = byteBuffer.getInt();
            this.mAppId = byteBuffer.getInt();
            this.mSeqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // A buffer with fewer than 12 bytes ends up here and is reported as
            // InvalidProtocolData.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int uri() {
        return 734089;
    }
}
