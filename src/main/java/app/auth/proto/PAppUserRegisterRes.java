/*
 * Holds a user registration response and supports both directions. marshall writes every field,
 * and unmarshall reads them in the same order: the fields up to extCode are required, and each
 * later one is read only while bytes remain. seq and setSeq use seqId, which travels inside the
 * body right after deviceId. size starts from a constant and adds each variable-length part.
 * toString builds a log line that shows the cookie only by its length and renders address-valued
 * ints through NetworkUtils2.ipToString.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.dordenor.link.ProtoItem;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PAppUserRegisterRes implements ProtoMessage {
    public int resCode;
    public String deviceId;
    public int seqId;
    public long telNo;
    public int uid;
    public byte[] cookie;
    public int timestamp;
    public int appId;
    public int clientIp;
    public String lastDev;
    public String userPasswd;
    public int extCode;
    public int appTestFlag;
    public short defaultLbsVersion;
    public short backupLbsVersion;
    /**
     * A LinkedHashMap keeps entries in the order they were decoded, so toString lists them in that
     * order.
     */
    public LinkedHashMap<Integer, Short> defaultLbs = new LinkedHashMap<>();

    public int shortId;

    public int flag;
    public String extInfo;
    public int areaCode;

    public List<ProtoItem> linkds = new ArrayList<>();
    public List<ProtoItem> udpLinkds = new ArrayList<>();
    public List<ProtoItem> backupLinkds = new ArrayList<>();

    public LinkedHashMap<Integer, Short> udpLbs = new LinkedHashMap<>();

    @Override
    public int uri() {
        return 771329;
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
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.deviceId);
        out.putInt(this.seqId);
        out.putLong(this.telNo);
        out.putInt(this.uid);
        PushHelper.marshallBytes(out, this.cookie);
        out.putInt(this.timestamp);
        out.putInt(this.appId);
        out.putInt(this.clientIp);
        PushHelper.marshallCollection(out, this.linkds, ProtoItem.class);
        // lastDev is written before extCode and userPasswd after it, which differs from the
        // declaration order. unmarshall follows this wire order, not the declarations.
        PushHelper.marshallString(out, this.lastDev);
        out.putInt(this.extCode);
        PushHelper.marshallString(out, this.userPasswd);
        out.putInt(this.appTestFlag);
        out.putShort(this.defaultLbsVersion);
        // Both LBS maps pass only the value type when written, while unmarshall reads them with
        // Integer keys and Short values.
        PushHelper.marshallMap(out, this.defaultLbs, Short.class);
        PushHelper.marshallCollection(out, this.udpLinkds, ProtoItem.class);
        out.putInt(this.shortId);
        out.putInt(this.flag);
        PushHelper.marshallString(out, this.extInfo);
        out.putInt(this.areaCode);
        // backupLinkds, backupLbsVersion and udpLbs are the last three fields. When unmarshall
        // decodes a shorter message, they are left empty or zero.
        PushHelper.marshallCollection(out, this.backupLinkds, ProtoItem.class);
        out.putShort(this.backupLbsVersion);
        PushHelper.marshallMap(out, this.udpLbs, Short.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.resCode = in.getInt();
            this.deviceId = PushHelper.readShortString(in);
            this.seqId = in.getInt();
            this.telNo = in.getLong();
            this.uid = in.getInt();
            this.cookie = PushHelper.readShortLengthBytes(in);
            this.timestamp = in.getInt();
            this.appId = in.getInt();
            this.clientIp = in.getInt();
            PushHelper.unmarshallCollection(in, this.linkds, ProtoItem.class);
            this.lastDev = PushHelper.readShortString(in);
            this.extCode = in.getInt();
            // extCode is the last required field. Each later read is guarded only by remaining() >
            // 0, so a field that starts but is cut short still underflows and is reported as
            // InvalidProtocolData. A field that is absent keeps its current value.
            if (in.remaining() > 0) {
                this.userPasswd = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                this.appTestFlag = in.getInt();
            }
            if (in.remaining() > 0) {
                this.defaultLbsVersion = in.getShort();
            }
            if (in.remaining() > 0) {
                // The map and list helpers fill the existing collections, which are created empty
                // when the object is built.
                PushHelper.unmarshallMap(in, this.defaultLbs, Integer.class, Short.class);
            }
            if (in.remaining() > 0) {
                PushHelper.unmarshallCollection(in, this.udpLinkds, ProtoItem.class);
            }
            if (in.remaining() > 0) {
                this.shortId = in.getInt();
            }
            if (in.remaining() > 0) {
                this.flag = in.getInt();
            }
            if (in.remaining() > 0) {
                this.extInfo = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                this.areaCode = in.getInt();
            }
            if (in.remaining() > 0) {
                PushHelper.unmarshallCollection(in, this.backupLinkds, ProtoItem.class);
            }
            if (in.remaining() > 0) {
                this.backupLbsVersion = in.getShort();
            }
            if (in.remaining() > 0) {
                PushHelper.unmarshallMap(in, this.udpLbs, Integer.class, Short.class);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Starts from a constant 50 plus the deviceId size, then adds each variable-length field
        // in marshall order. The two CommonUtils calls take the running total and return the
        // updated total.
        int size = PushHelper.calcStringMarshallSize(this.deviceId) + 50;
        size = PushHelper.calcBytesMarshallSize(this.cookie) + size;
        size = PushHelper.calcCollectionMarshallSize(this.linkds) + size;
        size = PushHelper.calcStringMarshallSize(this.lastDev) + size;
        size = PushHelper.calcStringMarshallSize(this.userPasswd) + size;
        size = PushHelper.calcMapMarshallSize(this.defaultLbs) + size;
        size = PushHelper.calcCollectionMarshallSize(this.udpLinkds) + size;
        size = CommonUtils.hashLenSum(this.extInfo, size, 4);
        size = CommonUtils.listSizeSum(this.backupLinkds, size, 2);
        return PushHelper.calcMapMarshallSize(this.udpLbs) + size;
    }

    @Override
    public String toString() {
        // seqId, linkds, udpLinkds and backupLinkds are not part of this text.
        StringBuilder sb = CommonUtils.newBuilderStr("PAppUserRegisterRes resCode=");
        sb.append(this.resCode);
        sb.append(", deviceId=").append(this.deviceId);
        sb.append(", telNo=").append(this.telNo);
        // uid is masked to an unsigned value; a uid of -2 prints as 4294967294.
        sb.append(", uid=").append(((long) this.uid) & 4294967295L);
        sb.append(", cookie=");
        // Prints only the cookie's length, or null when no cookie is set.
        sb.append(this.cookie == null ? "null" : Integer.valueOf(this.cookie.length));
        sb.append(", timestamp=").append(this.timestamp);
        sb.append(", appId=").append(this.appId);
        sb.append(", clientIp=").append(NetworkUtils2.ipToString(this.clientIp));
        sb.append(", lastDev=").append(this.lastDev);
        sb.append(", user_passwd=").append(this.userPasswd);
        sb.append(", appTestFlag=").append(this.appTestFlag);
        sb.append(", defaultLbsVersion=").append(this.defaultLbsVersion);
        sb.append(", defaultLbs=[");
        // Each defaultLbs entry prints as the key rendered by ipToString, a colon, the Short value
        // and a semicolon.
        for (Map.Entry<Integer, Short> entry : this.defaultLbs.entrySet()) {
            sb.append(NetworkUtils2.ipToString(entry.getKey().intValue())).append(":").append(entry.getValue()).append(";");
        }
        sb.append("]");
        sb.append(", shortId=").append(this.shortId);
        sb.append(", flag=").append(this.flag);
        sb.append(", ext_info=").append(this.extInfo);
        sb.append(", area_code=").append(this.areaCode);
        sb.append(", backupLbsVersion=").append(this.backupLbsVersion);
        // The udpLbs entries follow in brackets with no label, in the same format as defaultLbs.
        sb.append("[");
        for (Map.Entry<Integer, Short> entry2 : this.udpLbs.entrySet()) {
            sb.append(NetworkUtils2.ipToString(entry2.getKey().intValue())).append(":").append(entry2.getValue()).append(";");
        }
        sb.append("]");
        return sb.toString();
    }
}
