/*
 * Response message carrying seqId, rescode, information and tagInfo, written and read in that
 * order. Like GetUserAlipayTag, it uses seqId as its sequence number through seq() and setSeq().
 * marshall, unmarshall and size must stay in step: changing the field order in one without the
 * others misaligns every later field.
 */
package app.pcs.payment;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetUserAlipayTagRes implements ProtoMessage {

    public int seqId;

    public int rescode;

    /**
     * Both strings start empty, so a new instance can be marshalled, sized and printed before
     * unmarshall fills them.
     */
    public String information = "";

    public String tagInfo = "";

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        PushHelper.marshallString(byteBuffer, this.information);
        PushHelper.marshallString(byteBuffer, this.tagInfo);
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

    @Override // app.core3.ProtoMessage
    public int size() {
        // The 8 covers the two ints; each string adds its own encoded length from PushHelper. The
        // two string sizes must match the two marshallString calls.
        return PushHelper.calcStringMarshallSize(this.tagInfo) + PushHelper.calcStringMarshallSize(this.information) + 8;
    }

    @Override
    public String toString() {
        StringBuilder sbNewBuilderStr = CommonUtils.newBuilderStr(" PCS_GetUserAlipayTagRes{seqId=");
        sbNewBuilderStr.append(this.seqId);
        sbNewBuilderStr.append(",rescode=");
        sbNewBuilderStr.append(this.rescode);
        sbNewBuilderStr.append(",information=");
        sbNewBuilderStr.append(this.information);
        sbNewBuilderStr.append(",tagInfo=");
        return CommonUtils.appendStrChar(sbNewBuilderStr, this.tagInfo, '}');
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            // The strings are read in the same order they are written, information before tagInfo.
            // A truncated buffer surfaces as InvalidProtocolData.
            this.information = PushHelper.readShortString(byteBuffer);
            this.tagInfo = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 62188;
    }
}
