/*
 * Builds and parses the request that binds a phone number using a pin code, a safety cookie, the
 * device identity and extra verification info held in a BindTelExtra. marshall writes the extra's
 * name, value and extra strings inline, while unmarshall creates a fresh BindTelExtra and lets it
 * read its own part; size counts that part through geeTestInfo.size(). The wire order is seqId,
 * safetyCookie, appId, deviceId, tel, pincode, the extra, osType, packName, and all three methods
 * must keep it.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core.AppState;
import app.core3.ProtoMessage;
import app.pcs.bindtel.BindTelExtra;
import app.push.util.PushHelper;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BindTelReq implements ProtoMessage {
    public int seqId;
    public String safetyCookie;
    public int appId = 18;
    public String deviceId = DeviceId.getDeviceId(AppState.getContext());
    public long tel;
    public String pincode;
    /**
     * Must be non-null before marshall, size or toString run, since each of them dereferences it
     * directly.
     */
    public BindTelExtra geeTestInfo;
    public byte osType;
    public String packName;

    @Override
    public int uri() {
        return 295681;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        PushHelper.marshallString(out, safetyCookie);
        out.putInt(appId);
        PushHelper.marshallString(out, deviceId);
        // tel goes out as an 8-byte long value, not as a string.
        out.putLong(tel);
        PushHelper.marshallString(out, pincode);
        PushHelper.marshallString(out, geeTestInfo.name);
        PushHelper.marshallString(out, geeTestInfo.value);
        PushHelper.marshallString(out, geeTestInfo.extra);
        out.put(osType);
        PushHelper.marshallString(out, packName);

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
        // The fixed part is seqId 4 + appId 4 + tel 8 + osType 1, which is 17 bytes.
        int size = 4;

        size += PushHelper.calcStringMarshallSize(safetyCookie);
        size += 4;
        size += PushHelper.calcStringMarshallSize(deviceId);
        size += 8;
        size += PushHelper.calcStringMarshallSize(pincode);
        // The trailing + 1 is the single osType byte written by out.put; it is not part of the
        // extra.
        size += geeTestInfo.size() + 1;
        size += PushHelper.calcStringMarshallSize(packName);

        return size;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("PCS_BindTelReq{").append("seqId=").append(seqId)
                .append(",saftyCookie=").append(safetyCookie)
                .append(",appid=").append(appId)
                .append(",deviceId=").append(deviceId)
                .append(",tel=").append(tel)
                .append(",pincode=").append(pincode)
                .append(",geeTestInfo=").append(geeTestInfo.toString())
                .append(",osType=").append(osType)
                .append(",packName=").append(packName)
                .append("}")
                .toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A BufferUnderflowException from a truncated buffer is rethrown as InvalidProtocolData,
        // including one raised inside geeTestInfo.unmarshall.
        try {
            seqId = in.getInt();
            safetyCookie = PushHelper.readShortString(in);
            appId = in.getInt();
            deviceId = PushHelper.readShortString(in);
            tel = in.getLong();
            pincode = PushHelper.readShortString(in);
            geeTestInfo = new BindTelExtra();
            geeTestInfo.unmarshall(in);
            osType = in.get();
            packName = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
