/*
 * Serializes one batch of common statistics fields plus a list of BigoCommonEvent entries into a
 * ByteBuffer and reads it back. size() predicts how many bytes marshall will write. marshall, size
 * and unmarshall all walk the same field sequence: the int uid, twenty length-prefixed strings
 * with the int dpi placed after resolution, the events collection, the debug byte, then province
 * and the long uid64. The three methods must stay in step, because adding or moving a field in one
 * without the others misaligns every later field on the wire. Most fields are inherited from
 * AbstractCommonStats; only province and uid64 are declared here.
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

public class FireCommonStats extends AbstractCommonStats {
    /**
     * Written as a string straight after the debug byte. On read it is filled only when bytes
     * remain after debug, so a shorter payload leaves its current value unchanged.
     */
    public String province;
    /**
     * Carried alongside the inherited int uid. It is the last 8 bytes of the payload and is read
     * only if bytes remain after province.
     */
    public long uid64;

    @Override
    public int uri() {
        // The stats classes shown here all return this same constant, so the uri alone does not
        // tell them apart.
        return MessageCodes.statQueryCode;
    }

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
        // dpi sits between resolution and isp as a raw 4-byte int, not a string. size() accounts
        // for it together with resolution.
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
        // The element class passed here matches the one unmarshall passes, so both sides use the
        // same element format.
        PushHelper.marshallCollection(inByteBuf, this.events, BigoCommonEvent.class);
        // debug is a single byte. Everything written after it is optional on the reading side.
        inByteBuf.put(this.debug);
        PushHelper.marshallString(inByteBuf, this.province);
        // uid64 goes last, and unmarshall reads it only if anything is left after province.
        inByteBuf.putLong(this.uid64);
        return inByteBuf;
    }

    /**
     * Sums the encoded length of every field marshall writes. The fixed-width parts total 17
     * bytes: 4 for uid, 4 for dpi, 1 for debug and 8 for uid64; the rest comes from the string and
     * collection size helpers. Because the result is a plain sum, the terms need not follow wire
     * order, which is why debug is folded into the final call.
     */
    @Override
    public int size() {
        // 4 bytes for uid
        int afterDeviceId = PushHelper.calcStringMarshallSize(this.deviceId) + 4;
        // Each step adds one field's encoded length to the running total, so afterX holds the byte
        // count up to and including field X.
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
        // The events collection is sized by its own helper. Its result must agree with what
        // marshallCollection writes, or marshall may run past a buffer sized from this total.
        int afterEvents = PushHelper.calcCollectionMarshallSize(this.events) + afterMac;
        // province plus 8 bytes for uid64 and 1 byte for debug
        return CommonUtils.stringSizeSum(this.province, afterEvents, 8, 1);
    }

    /**
     * Builds a one-line description for logs. Each helper call is handed a field value, a quote
     * character and the label of the next field, so each call finishes one field and opens the
     * next. tz, dpi and events are appended to the builder directly instead.
     */
    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("FireCommonStats{uid='");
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
        // events is printed through its own toString, so each BigoCommonEvent appears in that
        // class's format.
        builder.append(this.events);
        builder.append('\'');
        builder.append(", debug=");
        CommonUtils.appendIntChar(builder, this.debug, '\'', ", province=");
        CommonUtils.appendStrCharStr(builder, this.province, '\'', ", uid64=");
        return builder.append(this.uid64).append('\'').append('}').toString();
    }

    /**
     * Reads fields in the same order marshall wrote them, starting at the buffer's position.
     * Everything up to the events collection is required. debug, province and uid64 are each read
     * only while bytes remain, so a payload that stops earlier still parses and leaves those
     * fields with whatever values they already had. Any BufferUnderflowException raised inside is
     * rethrown as InvalidProtocolData.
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
            // A null list is replaced so the collection reader has a target; an existing list is
            // passed on as it is.
            if (this.events == null) {
                this.events = new ArrayList<>();
            }
            PushHelper.unmarshallCollection(outByteBuf, this.events, BigoCommonEvent.class);
            // Example: if the buffer ends right after the events, none of the three optional
            // blocks runs. With exactly one byte left, only debug is read, and province and uid64
            // keep their earlier values.
            if (outByteBuf.hasRemaining()) {
                this.debug = outByteBuf.get();
            }
            if (outByteBuf.hasRemaining()) {
                this.province = PushHelper.readShortString(outByteBuf);
            }
            // getLong needs 8 bytes. If 1 to 7 bytes are left here, the read underflows and the
            // catch below turns it into InvalidProtocolData.
            if (outByteBuf.hasRemaining()) {
                this.uid64 = outByteBuf.getLong();
            }
        } catch (BufferUnderflowException e) {
            // Callers therefore handle a single checked exception type for truncated input.
            throw new InvalidProtocolData(e);
        }
    }
}
