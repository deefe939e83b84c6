/*
 * Request holding appId, seqId and giftId as 4-byte ints followed by roomId as an 8-byte long, for
 * a fixed 20 bytes. unmarshall reads the fields in the same order marshall writes them, and
 * seq()/setSeq() act on seqId.
 */
package melvitro.gift.proto;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SendMelviTroGiftReq implements ProtoMessage {
    public int appId;
    public int seqId;
    public int giftId;
    public long roomId;

    @Override
    public int uri() {
        return 778884;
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
        byteBuffer.putInt(this.giftId);
        // roomId is the last field and the only long, so it starts at byte offset 12.
        byteBuffer.putLong(this.roomId);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.appId = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            this.giftId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 4 + 4 + 4 + 8 = 20. This must match what marshall writes.
        return 20;
    }

    public String toString() {
        StringBuilder stringBuilder15 = CommonUtils.newBuilderStr("PCS_SendMelviTroGiftReq{appId=");
        stringBuilder15.append(this.appId);
        stringBuilder15.append(", seqId=");
        stringBuilder15.append(this.seqId);
        // In the text form, giftId is labelled "id", so log searches must use that key.
        stringBuilder15.append(", id=");
        stringBuilder15.append(this.giftId);
        stringBuilder15.append(", roomId=");
        return CommonUtils.appendLongCharTwo(stringBuilder15, this.roomId, '}');
    }
}
