/*
 * Encodes a request that sets a home-page string: marshall writes appId, seqId and uid, then
 * homePage through PushHelper, and size adds up the same parts. unmarshall throws
 * UnsupportedOperationException, so the type is send-only.
 */
package app.homepage;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SetHomePageInfoReq implements ProtoMessage {

    public int appId;
    public int seqId;
    public int uid;

    public String homePage;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putInt(seqId);
        out.putInt(uid);

        PushHelper.marshallString(out, homePage);

        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // 12 bytes of ints plus whatever PushHelper.calcStringMarshallSize reports for homePage.
        // This must agree with what marshallString writes, or the reported size is wrong.
        return 4 + 4 + 4 + PushHelper.calcStringMarshallSize(homePage);
    }

    @Override
    public String toString() {
        return CommonUtils.appendStrChars(CommonUtils.newBuilderStr("PCS_SetHomePageInfoReq{appId=").append(this.appId)
                .append(", seqId=").append(this.seqId)
                .append(", uid=").append(this.uid)
                .append(", homePage='"), this.homePage, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 769668;
    }
}
