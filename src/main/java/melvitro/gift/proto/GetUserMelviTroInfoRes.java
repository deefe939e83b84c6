/*
 * Encoded as four 4-byte ints (appId, seqId, melvitroNum, resCode) followed by a PushHelper
 * string. unmarshall mirrors marshall field by field. size() adds the string's helper-computed
 * length to the 16 fixed bytes, so adding or reordering a field means changing all three methods
 * together.
 */
package melvitro.gift.proto;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Response carrying a melvitro count, a result code and a text, in that order on the wire.
 */
public class GetUserMelviTroInfoRes implements ProtoMessage {
    public int appId;
    public int seqId;
    public int melvitroNum;
    public int resCode;
    public String information;

    @Override
    public int uri() {
        return 778628;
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
        byteBuffer.putInt(this.melvitroNum);
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallString(byteBuffer, this.information);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.appId = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            this.melvitroNum = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            // The string is the last field. If a packet is cut off inside it, the four ints are
            // already assigned when InvalidProtocolData is thrown.
            this.information = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 16 is appId, seqId, melvitroNum and resCode at 4 bytes each.
        return PushHelper.calcStringMarshallSize(this.information) + 16;
    }

    public String toString() {
        StringBuilder stringBuilder15 = CommonUtils.newBuilderStr("PCS_GetUserMelviTroInfoRes{appId=");
        stringBuilder15.append(this.appId);
        stringBuilder15.append(", seqId=");
        stringBuilder15.append(this.seqId);
        stringBuilder15.append(", melvitro_num=");
        stringBuilder15.append(this.melvitroNum);
        stringBuilder15.append(", resCode=");
        stringBuilder15.append(this.resCode);
        stringBuilder15.append(", information='");
        // The opening single quote is appended just before this call, and the helper is passed the
        // closing quote and the brace.
        return CommonUtils.appendStrChars(stringBuilder15, this.information, '\'', '}');
    }
}
