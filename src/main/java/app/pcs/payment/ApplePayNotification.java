/*
 * Protocol message carrying toUid, rescode and information. marshall writes these fields in that
 * order and unmarshall reads them back in the same order, so any new field must be added at the
 * same position in both and counted in size(). The message has a fixed uri and no sequence id:
 * seq() returns 0 and setSeq discards its argument.
 */
package app.pcs.payment;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class ApplePayNotification implements ProtoMessage {

    /**
     * Starts as an empty string, so a freshly built instance has a value to marshall, size and
     * print.
     */
    public String information = "";

    public int rescode;

    public int toUid;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.toUid);
        byteBuffer.putInt(this.rescode);
        PushHelper.marshallString(byteBuffer, this.information);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // The 8 covers toUid and rescode at 4 bytes each; PushHelper supplies the encoded length
        // of the string.
        return PushHelper.calcStringMarshallSize(this.information) + 8;
    }

    @Override
    public String toString() {
        StringBuilder sbNewBuilderStr = CommonUtils.newBuilderStr(" PCS_ApplePayNotification{toUid=");
        sbNewBuilderStr.append(this.toUid);
        sbNewBuilderStr.append(",rescode=");
        sbNewBuilderStr.append(this.rescode);
        sbNewBuilderStr.append(",information=");
        return CommonUtils.appendStrChar(sbNewBuilderStr, this.information, '}');
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.toUid = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            // If the buffer ends before a field is complete, the resulting
            // BufferUnderflowException is rethrown as InvalidProtocolData.
            this.information = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 2437;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return 0;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
    }
}
