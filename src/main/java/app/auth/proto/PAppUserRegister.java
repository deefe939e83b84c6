/*
 * Holds a user registration request and converts it to and from a ByteBuffer through the
 * ProtoMessage methods. marshall writes every field unconditionally, starting with deviceId and
 * then seqId. unmarshall requires only the first eight fields and reads each later one only while
 * bytes remain. size totals the same fields marshall writes, so the two must change together.
 * marshall and size dereference extraInfo without a null check, so it must be set before either is
 * called.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PAppUserRegister implements ProtoMessage {
    public long telNo;
    public int flag;
    public short lang;
    public short defaultLbsVersion;
    public short backupLbsVersion;
    public int seqId;
    public String pinCode;
    public String deviceId;
    public String appId;
    public String appSecret;
    public String devName;
    public String channel;
    public HashMap<String, String> userInfos = new HashMap<>();
    public String userTag;
    public int clientVersionCode;
    /**
     * osType starts at 1 and idfa at the empty string. unmarshall keeps these defaults when the
     * message ends before those fields.
     */
    public byte osType = 1;
    public int uProvId;
    public String packageName;
    public int extFlag = 0;
    public AppAuthData extraInfo;
    public byte[] extBytes;
    public String idfa = "";

    @Override
    public int uri() {
        return 770817;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // deviceId comes before seqId here, unlike PAppRegisterInfo, which writes the sequence
        // number first. unmarshall mirrors this order exactly.
        PushHelper.marshallString(out, this.deviceId);
        out.putInt(this.seqId);
        out.putLong(this.telNo);
        out.putShort(this.lang);
        PushHelper.marshallString(out, this.appId);
        PushHelper.marshallString(out, this.appSecret);
        PushHelper.marshallString(out, this.devName);
        out.putInt(this.flag);
        PushHelper.marshallString(out, this.pinCode);
        // Only the value type is passed when writing the map, while unmarshall passes String for
        // both key and value.
        PushHelper.marshallMap(out, this.userInfos, String.class);
        PushHelper.marshallString(out, this.userTag);
        out.putInt(this.extFlag);
        PushHelper.marshallString(out, this.channel);
        out.putShort(this.defaultLbsVersion);
        out.putInt(this.clientVersionCode);
        out.put(this.osType);
        PushHelper.marshallString(out, this.idfa);
        out.putInt(this.uProvId);
        out.putShort(this.backupLbsVersion);
        PushHelper.marshallString(out, this.packageName);
        this.extraInfo.marshall(out);
        PushHelper.marshallBytes(out, this.extBytes);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.deviceId = PushHelper.readShortString(in);
            this.seqId = in.getInt();
            this.telNo = in.getLong();
            this.lang = in.getShort();
            this.appId = PushHelper.readShortString(in);
            this.appSecret = PushHelper.readShortString(in);
            this.devName = PushHelper.readShortString(in);
            this.flag = in.getInt();
            // From this point each field is optional on input. The check only confirms that a byte
            // is left, so a field that begins but is truncated still underflows into
            // InvalidProtocolData. A field that is missing keeps whatever value it already had.
            if (in.remaining() > 0) {
                this.pinCode = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                PushHelper.unmarshallMap(in, this.userInfos, String.class, String.class);
            }
            if (in.remaining() > 0) {
                this.userTag = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                this.extFlag = in.getInt();
            }
            if (in.remaining() > 0) {
                this.channel = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                this.defaultLbsVersion = in.getShort();
            }
            if (in.remaining() > 0) {
                this.clientVersionCode = in.getInt();
            }
            if (in.remaining() > 0) {
                this.osType = in.get();
            }
            if (in.remaining() > 0) {
                this.idfa = PushHelper.readShortString(in);
            }
            if (in.remaining() > 0) {
                this.uProvId = in.getInt();
            }
            if (in.remaining() > 0) {
                this.backupLbsVersion = in.getShort();
            }
            if (in.remaining() > 0) {
                this.packageName = PushHelper.readShortString(in);
            }
            // extraInfo is created only when bytes remain. After decoding a message that stops
            // earlier, it keeps its previous value, which may be null, and it must be set before a
            // later marshall or size call.
            if (in.remaining() > 0) {
                this.extraInfo = new AppAuthData();
                this.extraInfo.unmarshall(in);
            }
            if (in.remaining() > 0) {
                this.extBytes = PushHelper.readShortLengthBytes(in);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // The 35 is the fixed-width total: seqId 4 + telNo 8 + lang 2 + flag 4 + extFlag 4 +
        // defaultLbsVersion 2 + clientVersionCode 4 + osType 1 + uProvId 4 + backupLbsVersion 2 =
        // 35. The other terms are the variable-length strings, the map, the nested data and the
        // byte array.
        return PushHelper.calcStringMarshallSize(this.deviceId) + 35 +
                PushHelper.calcStringMarshallSize(this.appId) +
                PushHelper.calcStringMarshallSize(this.appSecret) +
                PushHelper.calcStringMarshallSize(this.devName) +
                PushHelper.calcStringMarshallSize(this.pinCode) +
                PushHelper.calcMapMarshallSize(this.userInfos) +
                PushHelper.calcStringMarshallSize(this.userTag) +
                PushHelper.calcStringMarshallSize(this.channel) +
                PushHelper.calcStringMarshallSize(this.idfa) +
                PushHelper.calcStringMarshallSize(this.packageName) +
                this.extraInfo.size() +
                PushHelper.calcBytesMarshallSize(this.extBytes);
    }

    @Override
    public String toString() {
        // userTag, extFlag, extraInfo and extBytes are left out of this text.
        return "PAppUserRegister deviceId=" +
                this.deviceId +
                ", seqId=" +
                (((long) this.seqId) & 4294967295L) +
                ", telNo=" +
                this.telNo +
                ", lang=" +
                this.lang +
                ", appId=" +
                this.appId +
                ", appSecret=" +
                this.appSecret +
                ", devName=" +
                this.devName +
                ", flag=" +
                this.flag +
                ", pinCode=" +
                this.pinCode +
                ", userInfos:" +
                this.userInfos +
                ", channel=" +
                this.channel +
                ", defaultLbsVersion=" +
                this.defaultLbsVersion +
                ", clientVersionCode=" +
                this.clientVersionCode +
                ", os_type=" +
                this.osType +
                ", idfa=" +
                this.idfa +
                ", uProvId=" +
                this.uProvId +
                ", backupLbsVersion=" +
                this.backupLbsVersion +
                ", packageName=" +
                this.packageName;
    }
}
