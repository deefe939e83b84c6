/*
 * Encodes and decodes a client description message: a sequence id, three single-byte codes, a
 * client version, a network byte, four ints for address and location, and then fifteen strings in
 * a fixed order. marshall, unmarshall and size() each list the fields in the same sequence and
 * must change together, because the fields are read back only by their position. toString and
 * hashCode also mix in the uid held in Preferences, which is not a field of the message and is
 * never marshalled.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.pref.Preferences;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PushClientInfoReq implements ProtoMessage {
    /**
     * This is written first on the wire, ahead of the version and platform bytes.
     */
    public int seqId;
    public byte protoVersion;
    public byte platform;
    public byte loginType;
    public int clientVersionCode;
    public byte netType;
    /**
     * It is stored and sent as a raw 32-bit int, and toString prints it as a signed decimal, not
     * in dotted form.
     */
    public int clientIP;
    public int latitude;
    public int longitude;
    public int locType;
    /**
     * The string fields stay null until they are set or decoded; toString prints a null field as
     * "null" and hashCode counts it as 0.
     */
    public String countryCode;
    public String language;
    public String model;
    public String osRom;
    public String osVersion;
    public String channel;
    public String deviceId;
    public String imei;
    public String mcc;
    public String mnc;
    public String wifiMac;
    public String wifiSSID;
    public String cityName;
    public String netMCC;
    public String netMNC;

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
        // The 28 fixed bytes are seqId 4, protoVersion, platform and loginType 1 each,
        // clientVersionCode 4, netType 1, and clientIP, latitude, longitude and locType 4 each (4
        // + 3 + 4 + 1 + 16). The fifteen strings add their PushHelper sizes, summed here in the
        // reverse of the write order, which makes no difference to the total.
        return PushHelper.calcStringMarshallSize(this.netMNC) + PushHelper.calcStringMarshallSize(this.netMCC) + PushHelper.calcStringMarshallSize(this.cityName) + PushHelper.calcStringMarshallSize(this.wifiSSID) + PushHelper.calcStringMarshallSize(this.wifiMac) + PushHelper.calcStringMarshallSize(this.mnc) + PushHelper.calcStringMarshallSize(this.mcc) + PushHelper.calcStringMarshallSize(this.imei) + PushHelper.calcStringMarshallSize(this.deviceId) + PushHelper.calcStringMarshallSize(this.channel) + PushHelper.calcStringMarshallSize(this.osVersion) + PushHelper.calcStringMarshallSize(this.osRom) + PushHelper.calcStringMarshallSize(this.model) + PushHelper.calcStringMarshallSize(this.language) + PushHelper.calcStringMarshallSize(this.countryCode) + 28;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        // Single bytes are mixed in among the ints, so the fields are not aligned on 4-byte
        // boundaries, and a reader must follow exactly this order.
        buf.putInt(this.seqId);
        buf.put(this.protoVersion);
        buf.put(this.platform);
        buf.put(this.loginType);
        buf.putInt(this.clientVersionCode);
        buf.put(this.netType);
        buf.putInt(this.clientIP);
        buf.putInt(this.latitude);
        buf.putInt(this.longitude);
        buf.putInt(this.locType);
        // PushHelper.marshallString writes each string; a new string field must be added here, in
        // unmarshall and in size(), all at the same position.
        PushHelper.marshallString(buf, this.countryCode);
        PushHelper.marshallString(buf, this.language);
        PushHelper.marshallString(buf, this.model);
        PushHelper.marshallString(buf, this.osRom);
        PushHelper.marshallString(buf, this.osVersion);
        PushHelper.marshallString(buf, this.channel);
        PushHelper.marshallString(buf, this.deviceId);
        PushHelper.marshallString(buf, this.imei);
        PushHelper.marshallString(buf, this.mcc);
        PushHelper.marshallString(buf, this.mnc);
        PushHelper.marshallString(buf, this.wifiMac);
        PushHelper.marshallString(buf, this.wifiSSID);
        PushHelper.marshallString(buf, this.cityName);
        PushHelper.marshallString(buf, this.netMCC);
        PushHelper.marshallString(buf, this.netMNC);
        return buf;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.protoVersion = in.get();
            this.platform = in.get();
            this.loginType = in.get();
            this.clientVersionCode = in.getInt();
            this.netType = in.get();
            this.clientIP = in.getInt();
            this.latitude = in.getInt();
            this.longitude = in.getInt();
            this.locType = in.getInt();
            this.countryCode = PushHelper.readShortString(in);
            this.language = PushHelper.readShortString(in);
            this.model = PushHelper.readShortString(in);
            this.osRom = PushHelper.readShortString(in);
            this.osVersion = PushHelper.readShortString(in);
            this.channel = PushHelper.readShortString(in);
            this.deviceId = PushHelper.readShortString(in);
            this.imei = PushHelper.readShortString(in);
            this.mcc = PushHelper.readShortString(in);
            this.mnc = PushHelper.readShortString(in);
            this.wifiMac = PushHelper.readShortString(in);
            this.wifiSSID = PushHelper.readShortString(in);
            this.cityName = PushHelper.readShortString(in);
            this.netMCC = PushHelper.readShortString(in);
            this.netMNC = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 480200;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_PushClientInfoReq{seqId=");
        builder.append(this.seqId);
        builder.append(",protoVersion=");
        builder.append((int) this.protoVersion);
        builder.append(",platform=");
        builder.append((int) this.platform);
        builder.append(",loginType=");
        builder.append((int) this.loginType);
        builder.append(",clientVersionCode=");
        builder.append(this.clientVersionCode);
        builder.append(",netType=");
        builder.append((int) this.netType);
        builder.append(",clientIP=");
        builder.append(this.clientIP);
        builder.append(",latitude=");
        builder.append(this.latitude);
        builder.append(",longitude=");
        builder.append(this.longitude);
        builder.append(",locType=");
        builder.append(this.locType);
        builder.append(",countryCode=");
        builder.append(this.countryCode);
        builder.append(",language=");
        builder.append(this.language);
        builder.append(",model=");
        builder.append(this.model);
        builder.append(",osRom=");
        builder.append(this.osRom);
        builder.append(",osVersion=");
        builder.append(this.osVersion);
        builder.append(",channel=");
        builder.append(this.channel);
        builder.append(",deviceId=");
        builder.append(this.deviceId);
        builder.append(",imei=");
        builder.append(this.imei);
        builder.append(",mcc=");
        builder.append(this.mcc);
        builder.append(",mnc=");
        builder.append(this.mnc);
        builder.append(",wifiMac=");
        builder.append(this.wifiMac);
        builder.append(",wifiSSID=");
        builder.append(this.wifiSSID);
        builder.append(",cityName=");
        builder.append(this.cityName);
        builder.append(",netMCC=");
        builder.append(this.netMCC);
        builder.append(",netMNC=");
        builder.append(this.netMNC);
        builder.append(",uid=");
        // The current uid is read from Preferences each time this runs, so two calls on the same
        // message can print different uids.
        builder.append(Preferences.environment.uid.get());
        builder.append("}");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // seqId is not part of the hash
        int hashCode = ((((((((this.protoVersion * 31) + this.platform) * 31) + this.loginType) * 31) + this.clientVersionCode) * 31) + this.netType) * 31;
        // i holds the hash of language and stays 0 when language is null, matching the ternaries
        // used for the other strings.
        int i = 0;
        // Each step multiplies the running value by 31 and adds the next field, and int overflow
        // simply wraps. Bytes are added as signed values, so a protoVersion of -1 contributes -31
        // at the first step.
        int hashCode2 = (((((((((hashCode + this.clientIP) * 31) + this.latitude) * 31) + this.longitude) * 31) + this.locType) * 31) + (this.countryCode != null ? this.countryCode.hashCode() : 0)) * 31;
        if (this.language != null) {
            i = this.language.hashCode();
        }
        // The last term is the Preferences uid, added after the final multiply. Because it is read
        // live, the hash of an unchanged message changes when that uid changes, which matters if
        // instances are kept in hashed collections.
        return ((((((((((((((((((((((((((((hashCode2 + i) * 31) + (this.model != null ? this.model.hashCode() : 0)) * 31) + (this.osRom != null ? this.osRom.hashCode() : 0)) * 31) + (this.osVersion != null ? this.osVersion.hashCode() : 0)) * 31) + (this.channel != null ? this.channel.hashCode() : 0)) * 31) + (this.deviceId != null ? this.deviceId.hashCode() : 0)) * 31) + (this.imei != null ? this.imei.hashCode() : 0)) * 31) + (this.mcc != null ? this.mcc.hashCode() : 0)) * 31) + (this.mnc != null ? this.mnc.hashCode() : 0)) * 31) + (this.wifiMac != null ? this.wifiMac.hashCode() : 0)) * 31) + (this.wifiSSID != null ? this.wifiSSID.hashCode() : 0)) * 31) + (this.cityName != null ? this.cityName.hashCode() : 0)) * 31) + (this.netMCC != null ? this.netMCC.hashCode() : 0)) * 31) + (this.netMNC != null ? this.netMNC.hashCode() : 0)) * 31) + Preferences.environment.uid.get();
    }
}
