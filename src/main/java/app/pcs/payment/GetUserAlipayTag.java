/*
 * Request message whose whole payload is a 4-byte seqId. That same field doubles as the message
 * sequence number through seq() and setSeq(), so setting the sequence changes what is marshalled.
 */
package app.pcs.payment;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetUserAlipayTag implements ProtoMessage {

    public int seqId;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr(" PCS_GetUserAlipayTag{seqId="), this.seqId, '}');
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            // A buffer with fewer than 4 remaining bytes raises BufferUnderflowException, which is
            // rethrown as InvalidProtocolData.
            this.seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // The size is fixed at 4 because marshall writes only the single int.
        return 4;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 61932;
    }
}
