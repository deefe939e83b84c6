/*
 * Serializes an extended statistics report. It holds the inherited common fields and the
 * BigoCommonEvent list, a debug byte, then eight extra strings, a String-to-String map abExtra and
 * a long uid64. marshall writes that sequence, size() predicts its byte count, and unmarshall
 * reads it back. unmarshall reads the trailing parts in guarded groups so that shorter payloads
 * still parse. The three methods share one field order, and it must change in all of them
 * together. The constructor seeds abExtra, so a new report starts with one map entry.
 */
package sg.bigo.sdk.blivestat.info.eventstat.yy;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import k0.a.x.c.constants.MessageCodes;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.sdk.blivestat.info.BigoCommonEvent;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IndigoCommonStats extends AbstractCommonStats {
    /**
     * Extra string pairs written after simCountryCode. The map starts with one entry from the
     * constructor and is swapped for a fresh map only when unmarshall finds bytes for it.
     */
    public Map<String, String> abExtra;
    public String accountCountryCode;
    public String appsflyerId;
    public String gaid;
    public String idfa;
    public String linkType;
    public String simCountryCode;
    /**
     * Final 8 bytes of the payload, separate from the inherited int uid. It stays 0 on a new
     * object until set or read.
     */
    public long uid64;
    public String userId;
    public String userType;

    /**
     * Seeds abExtra with the single pair initialize=false. marshall on a new object therefore
     * writes a one-entry map rather than an empty one, and size() counts that entry.
     */
    public IndigoCommonStats() {
        (this.abExtra = new HashMap<>()).put("initialize", "false");
    }

    @Override
    public int uri() {
        // Same constant as the other stats classes shown, so the uri does not identify this
        // layout.
        return MessageCodes.statQueryCode;
    }

    /**
     * Writes the common block, the events and debug first, then the extra identifiers, the map and
     * uid64, all from the buffer's position. The caller must provide at least size() bytes. The
     * returned buffer is the one passed in.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer inByteBuf) {
        inByteBuf.putInt(this.uid);
        PushHelper.marshallString(inByteBuf, this.deviceId);
        PushHelper.marshallString(inByteBuf, this.os);
        PushHelper.marshallString(inByteBuf, this.os_version);
        PushHelper.marshallString(inByteBuf, this.imei);
        PushHelper.marshallString(inByteBuf, this.imsi);
        PushHelper.marshallString(inByteBuf, this.client_version);
        PushHelper.marshallString(inByteBuf, this.session_id);
        PushHelper.marshallString(inByteBuf, this.tz);
        PushHelper.marshallString(inByteBuf, this.locale);
        PushHelper.marshallString(inByteBuf, this.country);
        PushHelper.marshallString(inByteBuf, this.resolution);
        inByteBuf.putInt(this.dpi);
        PushHelper.marshallString(inByteBuf, this.isp);
        PushHelper.marshallString(inByteBuf, this.channel);
        PushHelper.marshallString(inByteBuf, this.model);
        PushHelper.marshallString(inByteBuf, this.vendor);
        PushHelper.marshallString(inByteBuf, this.sdk_version);
        PushHelper.marshallString(inByteBuf, this.appkey);
        PushHelper.marshallString(inByteBuf, this.guid);
        PushHelper.marshallString(inByteBuf, this.hdid);
        PushHelper.marshallString(inByteBuf, this.mac);
        PushHelper.marshallCollection(inByteBuf, this.events, BigoCommonEvent.class);
        inByteBuf.put(this.debug);
        // From here on the reader treats fields as optional and reads them in groups: gaid with
        // idfa, appsflyerId, userId, userType with linkType, the two country codes, abExtra, then
        // uid64.
        PushHelper.marshallString(inByteBuf, this.gaid);
        PushHelper.marshallString(inByteBuf, this.idfa);
        PushHelper.marshallString(inByteBuf, this.appsflyerId);
        PushHelper.marshallString(inByteBuf, this.userId);
        PushHelper.marshallString(inByteBuf, this.userType);
        PushHelper.marshallString(inByteBuf, this.linkType);
        PushHelper.marshallString(inByteBuf, this.accountCountryCode);
        PushHelper.marshallString(inByteBuf, this.simCountryCode);
        // Map values are written as String, matching the String key and value classes unmarshall
        // passes.
        PushHelper.marshallMap(inByteBuf, this.abExtra, String.class);
        // uid64 closes the payload.
        inByteBuf.putLong(this.uid64);
        return inByteBuf;
    }

    /**
     * Adds each field's encoded length. The fixed-width share is 17 bytes: 4 for uid, 4 for dpi, 1
     * for debug and 8 for uid64. The terms need not follow wire order because the total is a plain
     * sum, so debug's byte is added along with idfa.
     */
    @Override
    public int size() {
        // 4 bytes for uid
        int afterDeviceId = PushHelper.calcStringMarshallSize(this.deviceId) + 4;
        int afterOs = PushHelper.calcStringMarshallSize(this.os) + afterDeviceId;
        int afterOsVersion = PushHelper.calcStringMarshallSize(this.os_version) + afterOs;
        int afterImei = PushHelper.calcStringMarshallSize(this.imei) + afterOsVersion;
        int afterImsi = PushHelper.calcStringMarshallSize(this.imsi) + afterImei;
        int afterClientVersion = PushHelper.calcStringMarshallSize(this.client_version) + afterImsi;
        int afterSessionId = PushHelper.calcStringMarshallSize(this.session_id) + afterClientVersion;
        int afterTz = PushHelper.calcStringMarshallSize(this.tz) + afterSessionId;
        int afterLocale = PushHelper.calcStringMarshallSize(this.locale) + afterTz;
        int afterCountry = PushHelper.calcStringMarshallSize(this.country) + afterLocale;
        // resolution plus 4 bytes for dpi
        int afterDpi = CommonUtils.hashLenSum(this.resolution, afterCountry, 4);
        int afterIsp = PushHelper.calcStringMarshallSize(this.isp) + afterDpi;
        int afterChannel = PushHelper.calcStringMarshallSize(this.channel) + afterIsp;
        int afterModel = PushHelper.calcStringMarshallSize(this.model) + afterChannel;
        int afterVendor = PushHelper.calcStringMarshallSize(this.vendor) + afterModel;
        int afterSdkVersion = PushHelper.calcStringMarshallSize(this.sdk_version) + afterVendor;
        int afterAppkey = PushHelper.calcStringMarshallSize(this.appkey) + afterSdkVersion;
        int afterGuid = PushHelper.calcStringMarshallSize(this.guid) + afterAppkey;
        int afterHdid = PushHelper.calcStringMarshallSize(this.hdid) + afterGuid;
        int afterMac = PushHelper.calcStringMarshallSize(this.mac) + afterHdid;
        int afterEvents = PushHelper.calcCollectionMarshallSize(this.events) + afterMac;
        // gaid and idfa follow the events in the same order marshall writes them.
        int afterGaid = PushHelper.calcStringMarshallSize(this.gaid) + afterEvents;
        // idfa plus 1 byte for debug
        int afterIdfa = CommonUtils.hashLenSum(this.idfa, afterGaid, 1);
        int afterAppsflyerId = PushHelper.calcStringMarshallSize(this.appsflyerId) + afterIdfa;
        int afterUserId = PushHelper.calcStringMarshallSize(this.userId) + afterAppsflyerId;
        int afterUserType = PushHelper.calcStringMarshallSize(this.userType) + afterUserId;
        int afterLinkType = PushHelper.calcStringMarshallSize(this.linkType) + afterUserType;
        int afterAccountCountryCode = PushHelper.calcStringMarshallSize(this.accountCountryCode) + afterLinkType;
        int afterSimCountryCode = PushHelper.calcStringMarshallSize(this.simCountryCode) + afterAccountCountryCode;
        // 8 bytes for uid64
        return PushHelper.calcMapMarshallSize(this.abExtra) + afterSimCountryCode + 8;
    }

    /**
     * Builds a log string. The early fields use the shared helpers, each given a value, a quote
     * and the next label. From idfa onward, values are appended directly without quotes, and
     * abExtra appears through the map's toString. The last helper adds uid64 and the closing
     * brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("IndigoCommonStats{uid='");
        CommonUtils.appendIntChar(builder, this.uid, '\'', ", deviceId='");
        CommonUtils.appendStrCharStr(builder, this.deviceId, '\'', ", os='");
        CommonUtils.appendStrCharStr(builder, this.os, '\'', ", os_version='");
        CommonUtils.appendStrCharStr(builder, this.os_version, '\'', ", imei='");
        CommonUtils.appendStrCharStr(builder, this.imei, '\'', ", imsi='");
        CommonUtils.appendStrCharStr(builder, this.imsi, '\'', ", client_version='");
        CommonUtils.appendStrCharStr(builder, this.client_version, '\'', ", session_id='");
        CommonUtils.appendStrCharStr(builder, this.session_id, '\'', ", tz=");
        builder.append(this.tz);
        builder.append(", locale='");
        CommonUtils.appendStrCharStr(builder, this.locale, '\'', ", country='");
        CommonUtils.appendStrCharStr(builder, this.country, '\'', ", resolution='");
        CommonUtils.appendStrCharStr(builder, this.resolution, '\'', ", dpi=");
        builder.append(this.dpi);
        builder.append(", isp='");
        CommonUtils.appendStrCharStr(builder, this.isp, '\'', ", channel='");
        CommonUtils.appendStrCharStr(builder, this.channel, '\'', ", model='");
        CommonUtils.appendStrCharStr(builder, this.model, '\'', ", vendor='");
        CommonUtils.appendStrCharStr(builder, this.vendor, '\'', ", sdk_version='");
        CommonUtils.appendStrCharStr(builder, this.sdk_version, '\'', ", appkey='");
        CommonUtils.appendStrCharStr(builder, this.appkey, '\'', ", guid='");
        CommonUtils.appendStrCharStr(builder, this.guid, '\'', ", hdid='");
        CommonUtils.appendStrCharStr(builder, this.hdid, '\'', ", mac='");
        CommonUtils.appendStrCharStr(builder, this.mac, '\'', ", events=");
        builder.append(this.events);
        builder.append('\'');
        builder.append(", debug=");
        CommonUtils.appendIntChar(builder, this.debug, '\'', ", gaid=");
        CommonUtils.appendStrCharStr(builder, this.gaid, '\'', ", idfa=");
        // The country code labels are shortened to accountCC and simCC in this output.
        return CommonUtils.appendLongCharTwo(builder.append(this.idfa).append(", appsflyerId=").append(this.appsflyerId).append(", userId=").append(this.userId).append(",userType=").append(this.userType).append(",linkType=").append(this.linkType).append(",accountCC=").append(this.accountCountryCode).append(",simCC=").append(this.simCountryCode).append(",abExtra=").append(this.abExtra).append(",uid64="), this.uid64, '}');
    }

    /**
     * Reads in marshall's order. Fields up to the events are required. Each later group is read
     * only when bytes remain, so a payload that ends early still decodes, and the fields of
     * skipped groups keep their current values. BufferUnderflowException from any read is rethrown
     * as InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer outByteBuf) throws InvalidProtocolData {
        try {
            this.uid = outByteBuf.getInt();
            this.deviceId = PushHelper.readShortString(outByteBuf);
            this.os = PushHelper.readShortString(outByteBuf);
            this.os_version = PushHelper.readShortString(outByteBuf);
            this.imei = PushHelper.readShortString(outByteBuf);
            this.imsi = PushHelper.readShortString(outByteBuf);
            this.client_version = PushHelper.readShortString(outByteBuf);
            this.session_id = PushHelper.readShortString(outByteBuf);
            this.tz = PushHelper.readShortString(outByteBuf);
            this.locale = PushHelper.readShortString(outByteBuf);
            this.country = PushHelper.readShortString(outByteBuf);
            this.resolution = PushHelper.readShortString(outByteBuf);
            this.dpi = outByteBuf.getInt();
            this.isp = PushHelper.readShortString(outByteBuf);
            this.channel = PushHelper.readShortString(outByteBuf);
            this.model = PushHelper.readShortString(outByteBuf);
            this.vendor = PushHelper.readShortString(outByteBuf);
            this.sdk_version = PushHelper.readShortString(outByteBuf);
            this.appkey = PushHelper.readShortString(outByteBuf);
            this.guid = PushHelper.readShortString(outByteBuf);
            this.hdid = PushHelper.readShortString(outByteBuf);
            this.mac = PushHelper.readShortString(outByteBuf);
            // A null events list is replaced before the collection reader fills it; an existing
            // list is passed on as it is.
            if (this.events == null) {
                this.events = new ArrayList<>();
            }
            PushHelper.unmarshallCollection(outByteBuf, this.events, BigoCommonEvent.class);
            if (outByteBuf.hasRemaining()) {
                this.debug = outByteBuf.get();
            }
            // gaid and idfa share one check. Once gaid is read, idfa is read too, without a check
            // of its own.
            if (outByteBuf.hasRemaining()) {
                this.gaid = PushHelper.readShortString(outByteBuf);
                this.idfa = PushHelper.readShortString(outByteBuf);
            }
            if (outByteBuf.hasRemaining()) {
                this.appsflyerId = PushHelper.readShortString(outByteBuf);
            }
            if (outByteBuf.hasRemaining()) {
                this.userId = PushHelper.readShortString(outByteBuf);
            }
            // userType and linkType are paired under one check, as are the two country codes
            // below.
            if (outByteBuf.hasRemaining()) {
                this.userType = PushHelper.readShortString(outByteBuf);
                this.linkType = PushHelper.readShortString(outByteBuf);
            }
            if (outByteBuf.hasRemaining()) {
                this.accountCountryCode = PushHelper.readShortString(outByteBuf);
                this.simCountryCode = PushHelper.readShortString(outByteBuf);
            }
            // abExtra is replaced by a new map before reading, so the constructor's
            // initialize=false entry is dropped whenever the payload carries a map. If no bytes
            // remain, the existing map stays.
            if (outByteBuf.hasRemaining()) {
                PushHelper.unmarshallMap(outByteBuf, this.abExtra = new HashMap<>(), String.class, String.class);
            }
            // Example: if a payload ends right after simCountryCode, this block and the map block
            // are skipped. abExtra stays the constructor's one-entry map, and uid64 keeps its
            // prior value, which is 0 on a new object.
            if (outByteBuf.hasRemaining()) {
                this.uid64 = outByteBuf.getLong();
            }
        } catch (BufferUnderflowException e) {
            // Callers get one checked exception type for every truncated read in the block.
            throw new InvalidProtocolData(e);
        }
    }
}
