/*
 * Per-connection statistics record that is written to and read from a ByteBuffer in one fixed
 * field order, with two variable-length strings handled by PushHelper. marshall and unmarshall
 * must list fields in the same order, and size must match the bytes marshall writes.
 * updateCloseReason refines closeReason only for connections no longer than MAX_TIME. toString
 * renders every field for logging, with linkdIp shown as an address string.
 */
package k0.a.x.session.stat;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import app.net.info.NetworkUtils2;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class LinkdConnStat implements Marshallable {
    /**
     * Upper bound on connDur in updateCloseReason; longer connections keep their close reason
     * unchanged.
     */
    public static final long MAX_TIME = 300000;
    public short connId;
    public byte avgRtt;
    public byte useProxy;
    public byte sys = 0;
    public String closeInfo;
    public int closeCode;
    /**
     * Value 0 is treated as unset: CloseReasonTask may change it to 8, and updateCloseReason may
     * change 0, 11 or 12 to 9 or 10.
     */
    public byte closeReason;
    public String countryCode;
    public int packageCountIn;
    public int packageCountOut;
    public short timeBackground;
    public short timeForeground;
    public short timeScreenOff;
    public short timeTotal;
    public int trafficIn;
    public int trafficOut;
    public byte netType;
    public short interval;
    public short simMnc;
    public short timeDoze;
    public short timeInactive;
    public boolean lightIdle;
    public int appId;
    public int uid;
    public byte sysSdk;
    public short clientVersion;
    public int linkdIp;
    public byte exchangeKeyType;
    public short timePushPing;
    public int tsFgLoginFail;

    public LinkdConnStat() {
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.put(this.sys);
        out.put(this.sysSdk);
        out.putShort(this.clientVersion);
        PushHelper.marshallString(out, this.countryCode);
        out.putShort(this.simMnc);
        out.putShort(this.connId);
        out.put(this.netType);
        out.put(this.useProxy);
        out.put(this.avgRtt);
        out.put(this.closeReason);
        out.putInt(this.trafficOut);
        out.putInt(this.packageCountOut);
        out.putInt(this.trafficIn);
        out.putInt(this.packageCountIn);
        out.putShort(this.timeTotal);
        out.putShort(this.timeForeground);
        out.putShort(this.timeBackground);
        out.putShort(this.timeScreenOff);
        out.putShort(this.timeDoze);
        out.putShort(this.interval);
        out.putInt(this.appId);
        out.putInt(this.closeCode);
        PushHelper.marshallString(out, this.closeInfo);
        out.putShort(this.timeInactive);
        // Encoded as 1 or 0; unmarshall restores true only for exactly 1.
        out.put((byte) (this.lightIdle ? 1 : 0));
        out.putInt(this.linkdIp);
        out.put(this.exchangeKeyType);
        out.putShort(this.timePushPing);
        out.putInt(this.tsFgLoginFail);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.uid = in.getInt();
        this.sys = in.get();
        this.sysSdk = in.get();
        this.clientVersion = in.getShort();
        this.countryCode = PushHelper.readShortString(in);
        this.simMnc = in.getShort();
        this.connId = in.getShort();
        this.netType = in.get();
        this.useProxy = in.get();
        this.avgRtt = in.get();
        this.closeReason = in.get();
        this.trafficOut = in.getInt();
        this.packageCountOut = in.getInt();
        this.trafficIn = in.getInt();
        this.packageCountIn = in.getInt();
        this.timeTotal = in.getShort();
        this.timeForeground = in.getShort();
        this.timeBackground = in.getShort();
        this.timeScreenOff = in.getShort();
        this.timeDoze = in.getShort();
        this.interval = in.getShort();
        this.appId = in.getInt();
        this.closeCode = in.getInt();
        this.closeInfo = PushHelper.readShortString(in);
        this.timeInactive = in.getShort();
        this.lightIdle = in.get() == 1;
        this.linkdIp = in.getInt();
        this.exchangeKeyType = in.get();
        this.timePushPing = in.getShort();
        this.tsFgLoginFail = in.getInt();
    }

    @Override
    public int size() {
        // The fixed part is 66 bytes: nine ints (36), eleven shorts (22) and eight single bytes
        // including lightIdle (8). The encoded sizes of closeInfo and countryCode are added to it.
        // If this understates what marshall writes, putting into a buffer of this size overflows.
        return PushHelper.calcStringMarshallSize(this.closeInfo) + 44 + 22 + PushHelper.calcStringMarshallSize(this.countryCode);
    }

    /**
     * Applies only when connDur <= MAX_TIME and the reason is 0, 11 or 12. Not closed by the app
     * gives 10; closed by the app while isFg gives 9; closed by the app in background leaves it as
     * is. For example, connDur 120000 with closeByApp false turns 0 into 10, while a reason of 8
     * stays 8.
     */
    public void updateCloseReason(boolean closeByApp, long connDur, boolean isFg) {
        if (connDur <= MAX_TIME) {
            byte b = this.closeReason;
            if (b == 0 || b == 12 || b == 11) {
                if (!closeByApp) {
                    this.closeReason = (byte) 10;
                } else if (isFg) {
                    this.closeReason = (byte) 9;
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LinkdConnStat{");
        sb.append("uid=");
        sb.append(this.uid);
        sb.append(", sys=");
        sb.append(this.sys);
        sb.append(", sysSdk=");
        sb.append((int) this.sysSdk);
        sb.append(", ver=");
        sb.append((int) this.clientVersion);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", simMNC=");
        sb.append((int) this.simMnc);
        sb.append(", connId=");
        sb.append((int) this.connId);
        sb.append(", netType=");
        sb.append((int) this.netType);
        sb.append(", useProtxy=");
        sb.append((int) this.useProxy);
        sb.append(", avgRtt=");
        sb.append((int) this.avgRtt);
        sb.append(", closeReason=");
        sb.append((int) this.closeReason);
        sb.append(", trafficOut=");
        sb.append(this.trafficOut);
        sb.append(", packageCountOut=");
        sb.append(this.packageCountOut);
        sb.append(", trafficIn=");
        sb.append(this.trafficIn);
        sb.append(", packageCountIn=");
        sb.append(this.packageCountIn);
        sb.append(", timeTotal=");
        sb.append((int) this.timeTotal);
        sb.append(", timeForeground=");
        sb.append((int) this.timeForeground);
        sb.append(", timeBackground=");
        sb.append((int) this.timeBackground);
        sb.append(", timeScreenOff=");
        sb.append((int) this.timeScreenOff);
        sb.append(", timeDoze=");
        sb.append((int) this.timeDoze);
        sb.append(", interval=");
        sb.append((int) this.interval);
        sb.append(", appid=");
        sb.append(this.appId);
        sb.append(", closeCode=");
        sb.append(this.closeCode);
        sb.append(", closeInfo=");
        sb.append(this.closeInfo);
        sb.append(", timeInactive=");
        sb.append((int) this.timeInactive);
        sb.append(", lightIdle=");
        sb.append(this.lightIdle);
        sb.append(", linkdIp=");
        sb.append(NetworkUtils2.ipToString(this.linkdIp));
        sb.append(", exchangeKeyType=");
        sb.append((int) this.exchangeKeyType);
        sb.append(", timePushPing=");
        sb.append((int) this.timePushPing);
        sb.append(", tsFgLoginFail=");
        sb.append(this.tsFgLoginFail);
        sb.append('}');
        return sb.toString();
    }
}
