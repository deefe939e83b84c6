/*
 * Builds a request for safety arguments, carrying a cookie, an app id and the device id. The
 * constructor fills appId and deviceId, so only seqId and safetyCookie start unset. The wire order
 * is seqId, safetyCookie, appId, deviceId, and size counts the two ints as 8 bytes plus both
 * string lengths.
 */
package app.login.pcs;

import java.nio.ByteBuffer;

import app.core.AppState;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.util.CommonUtils;

public class GetSaftyArgsReq implements ProtoMessage {
    public String deviceId;
    public int appId;
    public int seqId;
    public String safetyCookie;

    public GetSaftyArgsReq() {
        this.appId = 18;
        // Looked up from the context held by AppState at construction time, so the instance keeps
        // the id returned then.
        this.deviceId = DeviceId.getDeviceId(AppState.getContext());
    }

    @Override
    public ByteBuffer marshall(ByteBuffer inBuff) {
        inBuff.putInt(this.seqId);
        PushHelper.marshallString(inBuff, this.safetyCookie);
        inBuff.putInt(this.appId);
        PushHelper.marshallString(inBuff, this.deviceId);
        return inBuff;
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
    public int size() {
        return PushHelper.calcStringMarshallSize(this.deviceId) + ((PushHelper.calcStringMarshallSize(this.safetyCookie) + 4) + 4);
    }

    @Override
    public int uri() {
        return 291841;
    }

    @Override
    public String toString() {
        // Builds a debug string of all four fields in wire order, with the cookie and the device
        // id quoted.
        StringBuilder buf = CommonUtils.newBuilderStr("PCS_GetSaftyArgsReq{seqId=");
        buf.append(this.seqId);
        buf.append(", safty_cookie=\'");
        CommonUtils.appendStrCharStr(buf, this.safetyCookie, '\'', ", appId=");
        return CommonUtils.appendStrChars(buf.append(this.appId).append(", device_id=\'"), this.deviceId, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer inBuff) throws InvalidProtocolData {
        this.seqId = inBuff.getInt();
        this.safetyCookie = PushHelper.readShortString(inBuff);
        this.appId = inBuff.getInt();
        this.deviceId = PushHelper.readShortString(inBuff);
    }
}
