/*
 * Holds a response under URI 512513: a result code, user identity strings and a cookie, a client
 * address, three link lists, default and backup int-to-short maps (whose keys toString prints as
 * IP addresses) with their versions, short-keyed string arguments, proxy settings and extra
 * key-value pairs. unmarshall reads a fixed head up to dataLinks, then treats every later field as
 * optional and stops quietly wherever the buffer ends. marshall writes the same sequence in full,
 * and size must sum to exactly those bytes, so a change to field order touches all three methods.
 * The proxyIp and proxySwitch objects are written field by field inline by marshall but read
 * through their own unmarshall.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;
import net.dordenor.link.ProtoItem;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class LoginLbsRes implements ProtoMessage {
    public String auxData;
    public int auxValue;
    public short auxFlag;
    public String extInfo;
    public int timestamp;
    public int appId;
    public byte[] cookie;
    public String userId;
    public int uid;
    public int areaCode;
    public String lastDev;
    public String lastDevInfo;
    public String thirdUserId;
    /**
     * seqId travels as an 8-byte long on the wire, although seq and setSeq expose it as an int.
     */
    public long seqId;
    public byte dfThreshold;
    public byte status;
    public short defaultLbsVersion;
    public short backupLbsVersion;
    public String httpConfig;
    public int clientIp;
    public int resCode;
    /**
     * The list and map fields start empty rather than null. This lets marshall and size run on a
     * fresh object, and unmarshall passes these same instances to PushHelper instead of
     * reassigning them.
     */
    public List<ProtoItem> dataLinks = new ArrayList<>();
    public List<ProtoItem> udpLinks = new ArrayList<>();
    public List<ProtoItem> extLinks = new ArrayList<>();
    public LinkedHashMap<Integer, Short> defaultLbs = new LinkedHashMap<>();
    public LinkedHashMap<Integer, Short> backupLbs = new LinkedHashMap<>();
    public LinkedHashMap<Short, String> saftyArgs = new LinkedHashMap<>();
    /**
     * proxyIp and proxySwitch are created eagerly because marshall dereferences them without a
     * null check and unmarshall calls into them.
     */
    public ProxyIpConfData proxyIp = new ProxyIpConfData();
    public ProxySwitch proxySwitch = new ProxySwitch();
    public Map<String, String> extInfos = new HashMap<>();

    @Override
    public int uri() {
        return 512513;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        // The field order here must match unmarshall exactly. On read, the first eight fields,
        // from resCode through dataLinks, are required.
        buffer.putInt(this.resCode);
        PushHelper.marshallString(buffer, this.userId);
        buffer.putInt(this.uid);
        PushHelper.marshallBytes(buffer, this.cookie);
        buffer.putInt(this.timestamp);
        buffer.putInt(this.appId);
        buffer.putInt(this.clientIp);
        PushHelper.marshallCollection(buffer, this.dataLinks, ProtoItem.class);
        PushHelper.marshallString(buffer, this.lastDev);
        PushHelper.marshallString(buffer, this.lastDevInfo);
        buffer.put(this.status);
        buffer.putShort(this.defaultLbsVersion);
        PushHelper.marshallMap(buffer, this.defaultLbs, Short.class);
        PushHelper.marshallCollection(buffer, this.extLinks, ProtoItem.class);
        buffer.putShort(this.auxFlag);
        PushHelper.marshallString(buffer, this.auxData);
        buffer.putInt(this.auxValue);
        PushHelper.marshallString(buffer, this.extInfo);
        PushHelper.marshallString(buffer, this.thirdUserId);
        buffer.putInt(this.areaCode);
        buffer.putLong(this.seqId);
        PushHelper.marshallCollection(buffer, this.udpLinks, ProtoItem.class);
        buffer.put(this.dfThreshold);
        buffer.putShort(this.backupLbsVersion);
        PushHelper.marshallMap(buffer, this.backupLbs, Short.class);
        PushHelper.marshallMap(buffer, this.saftyArgs, String.class);
        // proxyIp's version and map are written inline here, while unmarshall reads them through
        // proxyIp.unmarshall. Both sides must keep the same layout, and proxyIp.size() must count
        // the same bytes.
        ProxyIpConfData proxyIpConf = this.proxyIp;
        buffer.putShort(proxyIpConf.hardcodeProxyVersion);
        PushHelper.marshallMap(buffer, proxyIpConf.hardcodeProxyIp, Short.class);
        ProxySwitch proxySwitchConf = this.proxySwitch;
        buffer.putShort(proxySwitchConf.proxySwitch);
        buffer.putInt(proxySwitchConf.proxyTimestamp);
        PushHelper.marshallString(buffer, this.httpConfig);
        PushHelper.marshallMap(buffer, this.extInfos, String.class);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.resCode = buffer.getInt();
            this.userId = PushHelper.readShortString(buffer);
            this.uid = buffer.getInt();
            this.cookie = PushHelper.readShortLengthBytes(buffer);
            this.timestamp = buffer.getInt();
            this.appId = buffer.getInt();
            this.clientIp = buffer.getInt();
            // Everything up to this point is required. A short buffer here raises an underflow,
            // which the catch below converts to InvalidProtocolData.
            PushHelper.unmarshallCollection(buffer, this.dataLinks, ProtoItem.class);
            // From here on, each field is read only while bytes remain, so a message that ends
            // after any whole field leaves the rest at their current values (defaults or empty
            // collections on a fresh object). The check only asks for at least one byte, so a
            // field cut off partway still underflows; for example, 2 bytes left before the 4-byte
            // auxValue makes getInt throw.
            if (buffer.remaining() > 0) {
                this.lastDev = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                this.lastDevInfo = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                this.status = buffer.get();
            }
            if (buffer.remaining() > 0) {
                this.defaultLbsVersion = buffer.getShort();
            }
            if (buffer.remaining() > 0) {
                PushHelper.unmarshallMap(buffer, this.defaultLbs, Integer.class, Short.class);
            }
            if (buffer.remaining() > 0) {
                PushHelper.unmarshallCollection(buffer, this.extLinks, ProtoItem.class);
            }
            if (buffer.remaining() > 0) {
                this.auxFlag = buffer.getShort();
            }
            if (buffer.remaining() > 0) {
                this.auxData = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                this.auxValue = buffer.getInt();
            }
            if (buffer.remaining() > 0) {
                this.extInfo = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                this.thirdUserId = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                this.areaCode = buffer.getInt();
            }
            if (buffer.remaining() > 0) {
                this.seqId = buffer.getLong();
            }
            if (buffer.remaining() > 0) {
                PushHelper.unmarshallCollection(buffer, this.udpLinks, ProtoItem.class);
            }
            if (buffer.remaining() > 0) {
                this.dfThreshold = buffer.get();
            }
            if (buffer.remaining() > 0) {
                this.backupLbsVersion = buffer.getShort();
            }
            if (buffer.remaining() > 0) {
                PushHelper.unmarshallMap(buffer, this.backupLbs, Integer.class, Short.class);
            }
            if (buffer.remaining() > 0) {
                PushHelper.unmarshallMap(buffer, this.saftyArgs, Short.class, String.class);
            }
            if (buffer.remaining() > 0) {
                this.proxyIp.unmarshall(buffer);
            }
            if (buffer.remaining() > 0) {
                this.proxySwitch.unmarshall(buffer);
            }
            if (buffer.remaining() > 0) {
                this.httpConfig = PushHelper.readShortString(buffer);
            }
            if (buffer.remaining() > 0) {
                PushHelper.unmarshallMap(buffer, this.extInfos, String.class, String.class);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // linksSize accumulates the head of the message: 20 is the five ints resCode, uid,
        // timestamp, appId and clientIp; 1 is status; 2 is defaultLbsVersion. extLinks and the
        // literal 2 go through CommonUtils.listSizeSum, and that 2 matches the width of auxFlag,
        // the next fixed field marshall writes.
        int linksSize = CommonUtils.listSizeSum(this.extLinks, PushHelper.calcMapMarshallSize(this.defaultLbs) + PushHelper.calcStringMarshallSize(this.lastDevInfo) + PushHelper.calcStringMarshallSize(this.lastDev) + PushHelper.calcCollectionMarshallSize(this.dataLinks) + PushHelper.calcBytesMarshallSize(this.cookie) + PushHelper.calcStringMarshallSize(this.userId) + 20 + 1 + 2, 2);
        // The literals 4, 4 and 8 equal the widths of auxValue, areaCode and seqId, the fixed
        // fields marshall writes between auxData and udpLinks. auxData and thirdUserId are passed
        // to the CommonUtils helpers along with the running total.
        int extSize = CommonUtils.hashOfStringSum(this.thirdUserId, PushHelper.calcStringMarshallSize(this.extInfo) + CommonUtils.hashLenSum(this.auxData, linksSize, 4), 4, 8);
        // the proxy switch block is a short and an int: 6 bytes
        return PushHelper.calcMapMarshallSize(this.extInfos) + PushHelper.calcStringMarshallSize(this.httpConfig) + this.proxyIp.size() + 6 + PushHelper.calcMapMarshallSize(this.saftyArgs) + PushHelper.calcMapMarshallSize(this.backupLbs) + PushHelper.calcCollectionMarshallSize(this.udpLinks) + extSize + 1 + 2;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_LoginLbsRes resCode=");
        sb.append(this.resCode);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", uid=");
        // uid prints unsigned through the 32-bit mask; for example, -2 shows as 4294967294.
        sb.append(((long) this.uid) & 4294967295L);
        sb.append(", cookie=");
        byte[] cookieBytes = this.cookie;
        // Only the cookie's length is printed, or null when it is absent, never its bytes.
        sb.append(cookieBytes == null ? "null" : Integer.valueOf(cookieBytes.length));
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", clientIp=");
        sb.append(this.clientIp);
        sb.append(", formatted clientIp=");
        // clientIp appears twice: once as the raw int and once as text from
        // NetworkUtils2.ipToString.
        sb.append(NetworkUtils2.ipToString(this.clientIp));
        sb.append(", lastDev=");
        sb.append(this.lastDev);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", defaultLbsVersion=");
        sb.append(this.defaultLbsVersion);
        sb.append(", defaultLbs=");
        sb.append("[");
        // defaultLbs is printed in insertion order, which LinkedHashMap preserves, as key:value
        // pairs separated by semicolons.
        for (Map.Entry<Integer, Short> entry : this.defaultLbs.entrySet()) {
            sb.append(NetworkUtils2.ipToString(entry.getKey().intValue()));
            sb.append(":");
            sb.append(entry.getValue());
            sb.append(";");
        }
        sb.append("]");
        sb.append(", aux_flag=");
        sb.append(this.auxFlag);
        sb.append(", aux_data=");
        sb.append(this.auxData);
        sb.append(", ext_info=");
        sb.append(this.extInfo);
        sb.append(", third_userId=");
        sb.append(this.thirdUserId);
        sb.append(", area_code=");
        sb.append(this.areaCode);
        sb.append(", seqId=");
        sb.append(this.seqId);
        sb.append(", udpLinkds=");
        sb.append(this.udpLinks);
        sb.append(", df_threshold=");
        sb.append(this.dfThreshold);
        sb.append(", backupLbsVersion=");
        sb.append(this.backupLbsVersion);
        sb.append("[");
        for (Map.Entry<Integer, Short> entry2 : this.backupLbs.entrySet()) {
            sb.append(NetworkUtils2.ipToString(entry2.getKey().intValue()));
            sb.append(":");
            sb.append(entry2.getValue());
            sb.append(";");
        }
        sb.append("]");
        sb.append(", saftyArgs=");
        sb.append(this.saftyArgs);
        sb.append("[");
        for (Map.Entry<Short, String> entry3 : this.saftyArgs.entrySet()) {
            sb.append(NetworkUtils2.ipToString(entry3.getKey().shortValue()));
            sb.append(":");
            sb.append(entry3.getValue());
            sb.append(";");
        }
        sb.append("]");
        sb.append(", proxyIp=");
        sb.append(this.proxyIp);
        sb.append(", proxySwitch=");
        sb.append(this.proxySwitch);
        sb.append(", httpConfig=");
        sb.append(this.httpConfig);
        sb.append(", extInfos=");
        sb.append(this.extInfos);
        return sb.toString();
    }

    @Override
    public int seq() {
        // seq() keeps only the low 32 bits of the long seqId; for example, 4294967301 (2^32 + 5)
        // returns 5. setSeq sign-extends, so setSeq(-1) stores -1L, not 4294967295.
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = (long) seq;
    }

    /**
     * Looks up the ErrInfo key in the extInfo string through PushHelper.getJsonValue. The cast
     * throws ClassCastException if the lookup returns an object that is not a String.
     */
    public String getErrInfo() {
        return (String) PushHelper.getJsonValue(this.extInfo, "ErrInfo");
    }
}
