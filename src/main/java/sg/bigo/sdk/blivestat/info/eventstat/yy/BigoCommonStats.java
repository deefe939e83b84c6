/*
 * Converts the common device and session fields, the event list, three ad-id strings and a string
 * map to and from a ByteBuffer. It is the layout the factory returns for every app id it does not
 * list. marshall fixes the byte order, unmarshall reads that order and stops wherever the input
 * ends after the events, and size predicts how many bytes marshall will write. A change to one of
 * the three must be made in all of them, or buffers will be sized wrong or later fields misread.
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
 * Matches BayernCommonStats up to and including the reserve map, and has no uid64 after it.
 */
public class BigoCommonStats extends AbstractCommonStats {
    public String appsflyerId;
    public String gaid;
    public String idfa;
    /**
     * Created up front so unmarshall can fill it in place and marshall and size always see a map.
     */
    public Map<String, String> reserve = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer output) {
        // uid leads as a raw 4-byte int, followed by the strings in the same order unmarshall
        // reads them.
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

        // From here on, debug as one byte, then gaid, idfa, appsflyerId and reserve form the tail
        // that unmarshall accepts as optional.
        output.put(debug);
        PushHelper.marshallString(output, gaid);

        PushHelper.marshallString(output, idfa);
        PushHelper.marshallString(output, appsflyerId);
        // The map is the last item written, so nothing follows it on the wire.
        PushHelper.marshallMap(output, reserve, String.class);
        return output;
    }

    @Override
    public void unmarshall(ByteBuffer res) throws InvalidProtocolData {
        // A read beyond the buffer end raises BufferUnderflowException, rethrown as
        // InvalidProtocolData; fields assigned before the failure keep their new values.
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
            // An existing list is kept and decoded into; only a null one is replaced with a new
            // list.
            if (events == null) {
                events = new ArrayList<>();
            }
            PushHelper.unmarshallCollection(res, events, BigoCommonEvent.class);
            // The tail is read block by block while bytes remain. For example, a payload that ends
            // after debug sets debug and leaves gaid, idfa, appsflyerId and reserve as they were.
            if (res.hasRemaining()) {
                debug = res.get();
            }
            // idfa is read right after gaid with no separate remaining-bytes test.
            if (res.hasRemaining()) {
                gaid = PushHelper.readShortString(res);
                idfa = PushHelper.readShortString(res);
            }
            if (res.hasRemaining()) {
                appsflyerId = PushHelper.readShortString(res);
            }
            if (res.hasRemaining()) {
                // The entries are decoded into the existing reserve instance.
                PushHelper.unmarshallMap(res, reserve, String.class, String.class);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Counts 4 bytes for uid plus the encoded size of each string up to country.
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
        // The 4 handed in with resolution matches the dpi int that marshall puts after it.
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
        // The 1 handed in with idfa matches the debug byte; unlike the uid64 layouts, no 8 is
        // added at the end.
        sumLen = CommonUtils.addStringMarshallSize(idfa, sumLen, 1)
                + PushHelper.calcStringMarshallSize(appsflyerId)
                + PushHelper.calcMapMarshallSize(reserve);
        return sumLen;
    }

    @Override
    public String toString() {
        // Each helper call appends one value plus the quote and the next field's label, so labels
        // and values stay paired.
        StringBuilder sb = CommonUtils.newBuilderStr("BigoCommonStats{uid='");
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
        sb.append(idfa).append(", appsflyerId=").append(appsflyerId).append(", reserve= ");
        // reserve is rendered by mapToStringBuilder, with the closing brace passed as its last
        // argument.
        return CommonUtils.mapToStringBuilder(sb, reserve, '}');
    }

    @Override
    public int uri() {
        // Returns the same message code as the other layouts shown.
        return MessageCodes.statQueryCode;
    }
}
