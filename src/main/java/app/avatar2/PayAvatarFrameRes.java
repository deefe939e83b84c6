/*
 * Decodes a response of appId, seqId, resCode, a short-form string and avatarId. marshall throws
 * UnsupportedOperationException, so the type is decode-only here. size adds 16 bytes for the four
 * ints to the string's encoded length from PushHelper.
 */
package app.avatar2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PayAvatarFrameRes implements ProtoMessage {

    public int appId;
    public int seqId;
    public int resCode;
    public int avatarId;
    /**
     * Stays null until unmarshall fills it from the buffer.
     */
    public String information;


    @Override
    public int uri() {
        return 1393437;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public int size() {
        return (PushHelper.calcStringMarshallSize(this.information) + 16);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_PayAvatarFrameRes{appId=");
        sb.append(this.appId);
        sb.append(",seqId=");
        sb.append(this.seqId & 0xffffffffL);
        sb.append(", avatarId=");
        sb.append(this.avatarId);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append(", information='");
        String inStr = this.information;
        return CommonUtils.appendStringAndChars(sb, inStr, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.appId = buffer.getInt();
            this.seqId = buffer.getInt();
            this.resCode = buffer.getInt();
            // The string sits between resCode and avatarId on the wire, so avatarId must be read
            // after it. Swapping these reads would take avatarId from the string's bytes.
            this.information = PushHelper.readShortString(buffer);
            this.avatarId = buffer.getInt();
        } catch (BufferUnderflowException e) {
            // An early end of the buffer is rethrown as InvalidProtocolData through CommonUtils.
            throw CommonUtils.toInvalidProtocolData(e, e);
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }
}
