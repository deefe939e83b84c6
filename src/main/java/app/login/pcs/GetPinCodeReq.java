/*
 * Builds and parses the request asking for a pin code for a phone number, sent with the safety
 * cookie, the app and device identity, a language code and a flag word. The wire order is seqId,
 * safetyCookie, appId, deviceId, tel, lang, flag. appId and deviceId get defaults at construction.
 * marshall, size and unmarshall must list the same fields in the same order, or the receiver
 * misreads everything after the first difference.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core.AppState;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetPinCodeReq implements ProtoMessage {
    public int seqId;
    public String safetyCookie;
    public int appId = 18;
    public String deviceId = DeviceId.getDeviceId(AppState.getContext());
    public long tel;
    public short lang;
    public int flag;

    @Override
    public int uri() {
        return 294657;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallString(out, safetyCookie);
        out.putInt(appId);
        PushHelper.marshallString(out, deviceId);
        out.putLong(tel);
        out.putShort(lang);
        out.putInt(flag);

        return out;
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
        int size = 4;

        size += PushHelper.calcStringMarshallSize(safetyCookie);
        size += 4;
        size += PushHelper.calcStringMarshallSize(deviceId);
        // tel 8 + lang 2 + flag 4 = 14; with seqId and appId, the fixed part is 22 bytes plus the
        // two strings.
        size += 8+2+4;

        return size;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("PCS_GetPinCodeReq{").append("seqId=").append(seqId)
                .append(",safty_cookie=").append(safetyCookie)
                .append(",appid=").append(appId)
                .append(",device_id=").append(deviceId)
                .append(",tel=").append(tel)
                .append(",lang=").append(lang)
                .append(",flag=").append(flag)
                .append("}")
                .toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A short buffer is reported as InvalidProtocolData, and any fields read before the
        // failure keep their new values.
        try {
            seqId = in.getInt();
            safetyCookie = PushHelper.readShortString(in);
            appId = in.getInt();
            deviceId = PushHelper.readShortString(in);
            tel = in.getLong();
            lang = in.getShort();
            flag = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
