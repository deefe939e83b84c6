/*
 * Decodes a reply holding rule text: unmarshall reads three header ints, a result code, two
 * strings and a long timestamp from the buffer in a fixed order, and toString renders them for
 * logging. The type is receive-only, since marshall and size throw UnsupportedOperationException,
 * and seq and setSeq work on seqId.
 */
package app.homepage;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HomePageRuleRes implements ProtoMessage {

    public int appId;
    public int seqId;
    public int uid;

    public int resCode;
    public String information;

    public String ruleMsg;
    public long lastUpdateTime;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = CommonUtils.newBuilderStr("PCS_GetHomePageRuleInfoRes{appId=");
        strBuilder.append(this.appId);
        strBuilder.append(", seqId=");
        strBuilder.append(this.seqId);
        strBuilder.append(", uid=");
        strBuilder.append(this.uid);
        strBuilder.append(", resCode=");
        strBuilder.append(this.resCode);
        strBuilder.append(", information='");
        CommonUtils.appendStrCharStr(strBuilder, this.information, '\'', ", ruleMsg='");
        CommonUtils.appendStrCharStr(strBuilder, this.ruleMsg, '\'', ", lastUpdateTime=");
        return CommonUtils.appendLongCharTwo(strBuilder, this.lastUpdateTime, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Fields must be read in exactly this wire order: appId, seqId, uid, resCode, information,
        // ruleMsg, then the 8-byte lastUpdateTime. Reading one out of place shifts every later
        // value.
        this.appId = in.getInt();
        this.seqId = in.getInt();
        this.uid = in.getInt();

        // A short buffer makes the ByteBuffer getters throw BufferUnderflowException, and this
        // method passes it on without wrapping it.
        this.resCode = in.getInt();
        this.information = PushHelper.readShortString(in);

        this.ruleMsg = PushHelper.readShortString(in);
        this.lastUpdateTime = in.getLong();
    }

    @Override
    public int uri() {
        return 769412;
    }
}
