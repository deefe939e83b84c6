/*
 * Response holding appId, seqId, giftId and roomId, then resCode and a PushHelper string. The
 * fixed part is 24 bytes (four ints and one long), and size() adds the string's helper-computed
 * length to it. unmarshall reads exactly the order marshall writes, so a field change must touch
 * marshall, unmarshall and size() together.
 */
package melvitro.gift.proto;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SendMelviTroGiftRes implements ProtoMessage {
    public int appId;
    public int seqId;
    public int giftId;
    public long roomId;
    public int resCode;
    public String information;

    @Override
    public int uri() {
        return 779140;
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
        // The long sits between giftId and resCode, so resCode is at byte offset 20, not 16.
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallString(byteBuffer, this.information);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.appId = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            this.giftId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.resCode = byteBuffer.getInt();
            // If the buffer ends inside the string, the numeric fields already read keep their new
            // values and InvalidProtocolData is thrown.
            this.information = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.information) + 24;
    }

    public String toString() {
        StringBuilder stringBuilder19 = CommonUtils.newBuilderStr("PCS_SendMelviTroGiftRes{appId=");
        stringBuilder19.append(this.appId);
        stringBuilder19.append(", seqId=");
        stringBuilder19.append(this.seqId);
        // As in the request, giftId appears under the key "id" in the text form.
        stringBuilder19.append(", id=");
        stringBuilder19.append(this.giftId);
        stringBuilder19.append(", roomId=");
        stringBuilder19.append(this.roomId);
        stringBuilder19.append(", resCode=");
        stringBuilder19.append(this.resCode);
        stringBuilder19.append(", information='");
        return CommonUtils.appendStrChars(stringBuilder19, this.information, '\'', '}');
    }
}
