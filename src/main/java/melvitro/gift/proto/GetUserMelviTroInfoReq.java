/*
 * Request for user melvitro info holding only appId and seqId as two 4-byte ints, so its encoded
 * size is a fixed 8 bytes. unmarshall reads the fields in the order marshall writes them, and
 * seq()/setSeq() act on seqId.
 */
package melvitro.gift.proto;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserMelviTroInfoReq implements ProtoMessage {

    public int appId;
    public int seqId;

    @Override
    public int uri() {
        return 778372;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.appId = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8;
    }

    public String toString() {
        StringBuilder stringBuilder13 = CommonUtils.newBuilderStr("PCS_GetUserMelviTroInfoReq{appId=");
        stringBuilder13.append(this.appId);
        stringBuilder13.append(", seqId=");
        return CommonUtils.appendIntCharTwo(stringBuilder13, this.seqId, '}');
    }
}
