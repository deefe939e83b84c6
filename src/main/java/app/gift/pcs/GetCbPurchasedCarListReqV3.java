/*
 * Holds the third-version request for the purchased-car list: an app id, an int sequence id and a
 * version string. marshall writes them in that order and unmarshall reads them back in the same
 * order. size is the two 4-byte ints plus the string's marshalled size, so it tracks what marshall
 * writes.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

/**
 * 获取已购买座驾列表的请求v3版本
 */
public class GetCbPurchasedCarListReqV3 implements ProtoMessage {
    /**
     * appId
     */
    public int appId;
    /**
     * seqId
     */
    public int seqId;
    /**
     * version
     */
    public String version;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putInt(seqId);
        PushHelper.marshallString(out,version);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int sequence) {
        this.seqId = sequence;
    }

    @Override
    public int size() {
        // 8 covers appId and seqId. The version string is sized by the same helper family that
        // marshall uses to write it, which keeps the two in step.
        return 8 + PushHelper.calcStringMarshallSize(version);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getInt();
            this.version = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            // A buffer that ends before the version string is complete is reported as
            // InvalidProtocolData, with the underflow wrapped inside.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 750468;
    }

    @Override
    public String toString() {
        return CommonUtils.appendTwoStr(CommonUtils.newBuilderStr("PCS_GetCBPurchasedCarListReqV3{appId=").append(appId).append(",seqId=").append(seqId).append(",version=")
                ,this.version,"}");
    }
}
