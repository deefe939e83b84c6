/*
 * Encodes a statistics report into a ByteBuffer and decodes it again. The report holds the
 * inherited common fields, a list of BigoCommonEvent entries, a debug byte and a province string.
 * The layout matches FireCommonStats without the trailing uid64, so the payload ends with
 * province. size() must add up exactly what marshall writes, and unmarshall must read the same
 * sequence; a change to one of the three needs the matching change in the other two.
 */
package sg.bigo.sdk.blivestat.info.eventstat.yy;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import k0.a.x.c.constants.MessageCodes;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.sdk.blivestat.info.BigoCommonEvent;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloCommonStats extends AbstractCommonStats {
    /**
     * The only field this class adds. It is the final string on the wire and is read only when
     * bytes remain after debug.
     */
    public String province;

    @Override
    public int uri() {
        // Nothing in this code distinguishes this class from the other stats classes shown, which
        // return the same constant.
        return MessageCodes.statQueryCode;
    }

    /**
     * Appends the fields at the buffer's position in wire order and hands back the same buffer.
     * Room for size() bytes must already exist. With a short buffer, a ByteBuffer put throws
     * BufferOverflowException partway through, leaving the buffer partly written.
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
        // dpi is the one 4-byte int among the leading strings, written right after resolution.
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
        // province ends the payload; nothing is written after it.
        PushHelper.marshallString(inByteBuf, this.province);
        return inByteBuf;
    }

    /**
     * Totals each field's encoded length. The fixed-width part here is 9 bytes: 4 for uid, 4 for
     * dpi and 1 for debug. Since addition ignores order, debug's byte is added in the last call
     * even though debug is written before province.
     */
    @Override
    public int size() {
        // 4 bytes for uid
        int afterDeviceId = PushHelper.calcStringMarshallSize(this.deviceId) + 4;
        // afterX is the running byte count once field X is included, and each line feeds the next.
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
        // The collection size comes from the helper that pairs with marshallCollection, so the
        // collection's own framing and element sizes are counted there.
        int afterEvents = PushHelper.calcCollectionMarshallSize(this.events) + afterMac;
        // province plus 1 byte for debug
        return CommonUtils.hashLenSum(this.province, afterEvents, 1);
    }

    /**
     * Produces a readable dump of every field for logs. Each helper call takes a value, a quote
     * character and the next label. tz, dpi and events are appended to the builder directly.
     */
    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("HelloCommonStats{uid='");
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
        CommonUtils.appendIntChar(builder, this.debug, '\'', ", province=");
        // The final call appends province with a quote and the closing brace, then returns the
        // finished text.
        return CommonUtils.appendStrChars(builder, this.province, '\'', '}');
    }

    /**
     * Reverses marshall. The required fields run through the events collection, then debug and
     * province are read only while the buffer still has bytes. A shorter payload therefore parses,
     * and a missing debug or province keeps its current value rather than being reset. Underflow
     * anywhere in the block surfaces as InvalidProtocolData.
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
            // Gives the collection reader a list to fill when none exists yet; a list already
            // present is handed over unchanged.
            if (this.events == null) {
                this.events = new ArrayList<>();
            }
            PushHelper.unmarshallCollection(outByteBuf, this.events, BigoCommonEvent.class);
            // Example: if 0 bytes are left after the events, both blocks are skipped. If 1 byte is
            // left, debug is set and province is skipped.
            if (outByteBuf.hasRemaining()) {
                this.debug = outByteBuf.get();
            }
            if (outByteBuf.hasRemaining()) {
                this.province = PushHelper.readShortString(outByteBuf);
            }
        } catch (BufferUnderflowException e) {
            // Callers see one checked exception type for a truncated payload.
            throw new InvalidProtocolData(e);
        }
    }
}
