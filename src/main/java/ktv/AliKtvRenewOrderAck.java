/*
 * Reply message with the same body layout as the recharge-order reply but its own uri. unmarshall
 * reads three ints, a short string, an embedded KTVRechargeInfo and a trailing url string from one
 * buffer.
 */
package ktv;

import com.yy.sdk.module.ktv.KTVRechargeInfo;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AliKtvRenewOrderAck implements ProtoMessage {
    public int appId;
    public int seqId;
    public int resCode;
    public String information;
    public KTVRechargeInfo ktvRechargeInfo = new KTVRechargeInfo();
    public String url;

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_AliKTVRenewOrderAck{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", information='");
        CommonUtils.appendValueAndLabel(builder, this.information, '\'', ", ktvRechargeInfo=");
        builder.append(this.ktvRechargeInfo);
        builder.append(", url='");
        return CommonUtils.finishWithString(builder, this.url, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // There is no try block here, so an exhausted buffer throws BufferUnderflowException out
        // of unmarshall, unlike the classes that wrap it in InvalidProtocolData.
        this.appId = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        this.information = PushHelper.readShortString(byteBuffer);
        // This read must come before the url read, because the embedded record's bytes sit between
        // information and url on the wire.
        this.ktvRechargeInfo.unmarshall(byteBuffer);
        this.url = PushHelper.readShortString(byteBuffer);
    }

    @Override
    public int uri() {
        // This value is what tells this message apart from the recharge reply, which shares the
        // same body.
        return 28037;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }
}
