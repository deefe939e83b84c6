/*
 * Converts device and session stats, their events, three ad-id strings, a string map and a
 * trailing 64-bit uid to and from a ByteBuffer, with the same byte layout as BayernCommonStats.
 * marshall always writes every field, unmarshall reads the fixed head and then each tail block
 * only while input remains, and size adds up what marshall will write. The three methods describe
 * one layout and must be edited together: a miscount in size makes the buffer too small or too
 * large, and a field read out of order corrupts every field after it.
 */
package sg.bigo.sdk.blivestat.info.eventstat.yy;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import k0.a.x.c.constants.MessageCodes;

import sg.bigo.sdk.blivestat.info.BigoCommonEvent;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Wire layout is BigoCommonStats followed by an 8-byte uid64.
 */
public class CupidCommonStats extends AbstractCommonStats {

    public String appsflyerId;
    public String gaid;
    public String idfa;

    public long uid64; //64位的uid

    /**
     * Begins empty, so unmarshall fills this same instance and marshall and size never get a null
     * map.
     */
    public Map<String, String> reserve = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer output) {
        // uid goes first as 4 raw bytes; the order of every write below is the order unmarshall
        // expects.
        output.putInt(uid);
        PushHelper.marshallString(output, deviceId);
        PushHelper.marshallString(output, os);
        PushHelper.marshallString(output, os_version);
        PushHelper.marshallString(output, imei);
        PushHelper.marshallString(output, imsi);
        PushHelper.marshallString(output, client_version);
        PushHelper.marshallString(output, session_id);

        PushHelper.marshallString(output, tz);
        PushHelper.marshallString(output, locale);
        PushHelper.marshallString(output, country);

        PushHelper.marshallString(output, resolution);
        // dpi is a raw int between resolution and isp, counted by the 4 that size passes with
        // resolution.
        output.putInt(dpi);
        PushHelper.marshallString(output, isp);

        PushHelper.marshallString(output, channel);
        PushHelper.marshallString(output, model);
        PushHelper.marshallString(output, vendor);

        PushHelper.marshallString(output, sdk_version);
        PushHelper.marshallString(output, appkey);
        PushHelper.marshallString(output, guid);

        PushHelper.marshallString(output, hdid);
        PushHelper.marshallString(output, mac);
        PushHelper.marshallCollection(output, events, BigoCommonEvent.class);

        // debug is a single byte after the events and opens the tail that unmarshall reads only if
        // bytes remain.
        output.put(debug);
        PushHelper.marshallString(output, gaid);

        PushHelper.marshallString(output, idfa);
        PushHelper.marshallString(output, appsflyerId);

        PushHelper.marshallMap(output, reserve, String.class);

        // uid64 closes the payload as 8 bytes, written even when it is 0.
        output.putLong(uid64);
        return output;
    }

    @Override
    public void unmarshall(ByteBuffer res) throws InvalidProtocolData {
        // Running out of bytes inside any field throws BufferUnderflowException, turned into
        // InvalidProtocolData here; values decoded before that point stay assigned.
        try {
            uid = res.getInt();
            deviceId = PushHelper.readShortString(res);
            os = PushHelper.readShortString(res);
            os_version = PushHelper.readShortString(res);
            imei = PushHelper.readShortString(res);
            imsi = PushHelper.readShortString(res);
            client_version = PushHelper.readShortString(res);
            session_id = PushHelper.readShortString(res);
            tz = PushHelper.readShortString(res);
            locale = PushHelper.readShortString(res);
            country = PushHelper.readShortString(res);
            resolution = PushHelper.readShortString(res);
            dpi = res.getInt();
            isp = PushHelper.readShortString(res);
            channel = PushHelper.readShortString(res);
            model = PushHelper.readShortString(res);
            vendor = PushHelper.readShortString(res);
            sdk_version = PushHelper.readShortString(res);
            appkey = PushHelper.readShortString(res);
            guid = PushHelper.readShortString(res);
            hdid = PushHelper.readShortString(res);
            mac = PushHelper.readShortString(res);
            // A list already present is reused, and a new one is made only when it is null.
            if (events == null) {
                events = new ArrayList<>();
            }
            PushHelper.unmarshallCollection(res, events, BigoCommonEvent.class);
            // Every tail block is guarded by hasRemaining, so shorter payloads decode with the
            // tail fields untouched. For example, if exactly 1 byte remains after the events, it
            // becomes debug and the reads stop there.
            if (res.hasRemaining()) {
                debug = res.get();
            }
            // Both gaid and idfa are read under a single check, so idfa is read as soon as any
            // bytes follow debug.
            if (res.hasRemaining()) {
                gaid = PushHelper.readShortString(res);
                idfa = PushHelper.readShortString(res);
            }
            if (res.hasRemaining()) {
                appsflyerId = PushHelper.readShortString(res);
            }
            if (res.hasRemaining()) {
                // Entries are decoded into the existing reserve map.
                PushHelper.unmarshallMap(res, reserve, String.class, String.class);
            }
            // uid64 stays at its prior value, 0 on a new object, when the payload ends at the
            // reserve map.
            if (res.hasRemaining()) {
                uid64 = res.getLong();
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 4 bytes for uid, then each string's encoded size in write order up to country.
        int sumLen = 4
                + PushHelper.calcStringMarshallSize(deviceId)
                + PushHelper.calcStringMarshallSize(os)
                + PushHelper.calcStringMarshallSize(os_version)
                + PushHelper.calcStringMarshallSize(imei)
                + PushHelper.calcStringMarshallSize(imsi)
                + PushHelper.calcStringMarshallSize(client_version)
                + PushHelper.calcStringMarshallSize(session_id)
                + PushHelper.calcStringMarshallSize(tz)
                + PushHelper.calcStringMarshallSize(locale)
                + PushHelper.calcStringMarshallSize(country);
        // The 4 given with resolution stands for the dpi int written after it.
        sumLen = CommonUtils.addStringMarshallSize(resolution, sumLen, 4)
                + PushHelper.calcStringMarshallSize(isp)
                + PushHelper.calcStringMarshallSize(channel)
                + PushHelper.calcStringMarshallSize(model)
                + PushHelper.calcStringMarshallSize(vendor)
                + PushHelper.calcStringMarshallSize(sdk_version)
                + PushHelper.calcStringMarshallSize(appkey)
                + PushHelper.calcStringMarshallSize(guid)
                + PushHelper.calcStringMarshallSize(hdid)
                + PushHelper.calcStringMarshallSize(mac)
                + PushHelper.calcCollectionMarshallSize(events)
                + PushHelper.calcStringMarshallSize(gaid);
        // The 1 given with idfa stands for the debug byte, and the trailing 8 covers uid64, so the
        // sum matches marshall exactly.
        sumLen = CommonUtils.addStringMarshallSize(idfa, sumLen, 1)
                + PushHelper.calcStringMarshallSize(appsflyerId)
                + PushHelper.calcMapMarshallSize(reserve)
                + 8;
        return sumLen;
    }

    @Override
    public String toString() {
        // Appends each value with a quote and the next field's label through CommonUtils helpers,
        // in marshall order.
        StringBuilder sb = CommonUtils.newBuilderStr( "BigoCommonStats{uid='");
        CommonUtils.appendIntChar(sb, uid, '\'', ", deviceId='");
        CommonUtils.appendStrCharStr(sb, deviceId, '\'', ", os='");
        CommonUtils.appendStrCharStr(sb, os, '\'', ", os_version='");
        CommonUtils.appendStrCharStr(sb, os_version, '\'', ", imei='");
        CommonUtils.appendStrCharStr(sb, imei, '\'', ", imsi='");
        CommonUtils.appendStrCharStr(sb, imsi, '\'', ", client_version='");
        CommonUtils.appendStrCharStr(sb, client_version, '\'', ", session_id='");
        CommonUtils.appendStrCharStr(sb, session_id, '\'', ", tz=");
        sb.append(tz).append(", locale='");
        CommonUtils.appendStrCharStr(sb, locale, '\'', ", country='");
        CommonUtils.appendStrCharStr(sb, country, '\'', ", resolution='");
        CommonUtils.appendStrCharStr(sb, resolution, '\'', ", dpi=");
        sb.append(dpi).append(", isp='");
        CommonUtils.appendStrCharStr(sb, isp, '\'', ", channel='");
        CommonUtils.appendStrCharStr(sb, channel, '\'', ", model='");
        CommonUtils.appendStrCharStr(sb, model, '\'', ", vendor='");
        CommonUtils.appendStrCharStr(sb, vendor, '\'', ", sdk_version='");
        CommonUtils.appendStrCharStr(sb, sdk_version, '\'', ", appkey='");
        CommonUtils.appendStrCharStr(sb, appkey, '\'', ", guid='");
        CommonUtils.appendStrCharStr(sb, guid, '\'', ", hdid='");
        CommonUtils.appendStrCharStr(sb, hdid, '\'', ", mac='");
        CommonUtils.appendStrCharStr(sb, mac, '\'', ", events=");
        sb.append(events).append('\'')
                .append(", debug=");
        CommonUtils.appendIntChar(sb, debug, '\'', ", gaid=");
        CommonUtils.appendStrCharStr(sb, gaid, '\'', ", idfa=");
        sb.append(idfa).append(", appsflyerId=").append(appsflyerId).append(", reserve= ")
                .append(reserve).append(", uid64=");
        // Closes with uid64 and the closing brace.
        return CommonUtils.appendLongCharTwo(sb, uid64, '}');
    }

    @Override
    public int uri() {
        // Returns the same message code as the other layouts shown.
        return MessageCodes.statQueryCode;
    }
}
