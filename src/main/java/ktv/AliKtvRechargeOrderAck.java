/*
 * Reply message read from a ByteBuffer. unmarshall takes app id, sequence id and result code as
 * ints, then a short string, then a nested KTVRechargeInfo filled in place, then a second short
 * string. toString renders every field for logging.
 */
package ktv;

import com.yy.sdk.module.ktv.KTVRechargeInfo;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AliKtvRechargeOrderAck implements ProtoMessage {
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
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_AliKTVRechargeOrderAck{appId=");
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
        // These reads are not wrapped in a try block, so a short buffer surfaces as the unchecked
        // BufferUnderflowException rather than InvalidProtocolData.
        this.appId = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        this.information = PushHelper.readShortString(byteBuffer);
        // The nested record consumes its own bytes from the same buffer, so url is read from
        // wherever it stops. The ktvRechargeInfo instance is created with this object and refilled
        // on each call.
        this.ktvRechargeInfo.unmarshall(byteBuffer);
        this.url = PushHelper.readShortString(byteBuffer);
    }

    @Override
    public int uri() {
        return 27525;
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
