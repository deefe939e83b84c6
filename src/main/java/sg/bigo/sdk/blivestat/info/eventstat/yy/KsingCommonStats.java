/*
 * Serializes one batch of stat data (device, session and locale strings plus a list of
 * BigoCommonEvent records) to and from a ByteBuffer in a fixed field order. marshall writes the
 * fields, size returns the byte count that marshall produces so a caller can allocate the buffer,
 * and unmarshall reads the fields back in the same order. Base fields from AbstractCommonStats
 * come first, and the fields added after the event list are read only while bytes remain, so
 * shorter payloads still parse. The three methods must stay in step: adding, removing or moving a
 * field in one means changing the other two.
 */
package sg.bigo.sdk.blivestat.info.eventstat.yy;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import k0.a.x.c.constants.MessageCodes;

import sg.bigo.sdk.blivestat.info.BigoCommonEvent;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Extends the common layout with a reserve map and a 64-bit uid, both placed at the end of the
 * wire format.
 */
public class KsingCommonStats extends AbstractCommonStats {
    /**
     * Written last as an 8-byte long; unmarshall leaves it unchanged when the payload ends before
     * it.
     */
    public long uid64;
    /**
     * Initialized here so a fresh instance already has a map for marshall, size and unmarshall to
     * use.
     */
    public Map<String, String> reserve = new HashMap<>();
    public String gaid;
    public String idfa;
    public String appsflyerId;


    /**
     * Writes every field unconditionally, the optional tail included, so the output carries the
     * full layout; the buffer needs at least size() bytes remaining, or the direct put calls throw
     * BufferOverflowException.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        PushHelper.marshallString(out, this.deviceId);
        PushHelper.marshallString(out, this.os);
        PushHelper.marshallString(out, this.os_version);
        PushHelper.marshallString(out, this.imei);
        PushHelper.marshallString(out, this.imsi);
        PushHelper.marshallString(out, this.client_version);
        PushHelper.marshallString(out, this.session_id);
        PushHelper.marshallString(out, this.tz);
        PushHelper.marshallString(out, this.locale);
        PushHelper.marshallString(out, this.country);
        PushHelper.marshallString(out, this.resolution);
        out.putInt(this.dpi);
        PushHelper.marshallString(out, this.isp);
        PushHelper.marshallString(out, this.channel);
        PushHelper.marshallString(out, this.model);
        PushHelper.marshallString(out, this.vendor);
        PushHelper.marshallString(out, this.sdk_version);
        PushHelper.marshallString(out, this.appkey);
        PushHelper.marshallString(out, this.guid);
        PushHelper.marshallString(out, this.hdid);
        PushHelper.marshallString(out, this.mac);
        PushHelper.marshallCollection(out, this.events, BigoCommonEvent.class);
        // debug is one raw byte, which matches the 1 in size and the single get in unmarshall.
        out.put(this.debug);
        PushHelper.marshallString(out, this.gaid);
        PushHelper.marshallString(out, this.idfa);

        // appsflyerId follows idfa directly, but unmarshall reads it in its own hasRemaining block
        // after gaid and idfa.
        PushHelper.marshallString(out, this.appsflyerId);
        PushHelper.marshallMap(out, this.reserve, String.class);
        // uid64 must stay last because unmarshall reads it last, as optional, after the reserve
        // map.
        out.putLong(this.uid64);
        return out;
    }

    /**
     * Adds one calc call per string, plus the event collection and the map, plus fixed widths: 4
     * for uid, 4 for dpi, 1 for debug and 8 for uid64, which is 17 bytes beyond the variable
     * parts. appsflyerId sits outside the nested parentheses, which does not change the sum.
     */
    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.appsflyerId) + ((((((((((((((((((((((((((PushHelper.calcStringMarshallSize(this.deviceId) + 4) + PushHelper.calcStringMarshallSize(this.os)) + PushHelper.calcStringMarshallSize(this.os_version)) + PushHelper.calcStringMarshallSize(this.imei)) + PushHelper.calcStringMarshallSize(this.imsi)) + PushHelper.calcStringMarshallSize(this.client_version)) + PushHelper.calcStringMarshallSize(this.session_id)) + PushHelper.calcStringMarshallSize(this.tz)) + PushHelper.calcStringMarshallSize(this.locale)) + PushHelper.calcStringMarshallSize(this.country)) + PushHelper.calcStringMarshallSize(this.resolution)) + 4) + PushHelper.calcStringMarshallSize(this.isp)) + PushHelper.calcStringMarshallSize(this.channel)) + PushHelper.calcStringMarshallSize(this.model)) + PushHelper.calcStringMarshallSize(this.vendor)) + PushHelper.calcStringMarshallSize(this.sdk_version)) + PushHelper.calcStringMarshallSize(this.appkey)) + PushHelper.calcStringMarshallSize(this.guid)) + PushHelper.calcStringMarshallSize(this.hdid)) + PushHelper.calcStringMarshallSize(this.mac)) + PushHelper.calcCollectionMarshallSize(this.events)) + 1) + PushHelper.calcStringMarshallSize(this.gaid)) + PushHelper.calcStringMarshallSize(this.idfa)) + PushHelper.calcMapMarshallSize(this.reserve)) + 8;
    }

    /**
     * Builds a readable dump of the fields; it plays no part in the wire format.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BigoCommonStats{");
        sb.append("uid='").append(uid).append('\'');
        sb.append(", deviceId='").append(deviceId).append('\'');
        sb.append(", os='").append(os).append('\'');
        sb.append(", os_version='").append(os_version).append('\'');
        sb.append(", imei='").append(imei).append('\'');
        sb.append(", imsi='").append(imsi).append('\'');
        sb.append(", client_version='").append(client_version).append('\'');
        sb.append(", session_id='").append(session_id).append('\'');
        sb.append(", tz=").append(tz);
        sb.append(", locale='").append(locale).append('\'');
        sb.append(", country='").append(country).append('\'');
        sb.append(", resolution='").append(resolution).append('\'');
        sb.append(", dpi=").append(dpi);
        sb.append(", isp='").append(isp).append('\'');
        sb.append(", channel='").append(channel).append('\'');
        sb.append(", model='").append(model).append('\'');
        sb.append(", vendor='").append(vendor).append('\'');
        sb.append(", sdk_version='").append(sdk_version).append('\'');
        sb.append(", appkey='").append(appkey).append('\'');
        sb.append(", guid='").append(guid).append('\'');
        sb.append(", hdid='").append(hdid).append('\'');
        sb.append(", mac='").append(mac).append('\'');
        sb.append(", events=").append(events).append('\'');
        sb.append(", debug=").append(debug).append('\'');
        sb.append(", gaid=").append(gaid).append('\'');
        sb.append(", idfa=").append(idfa);

        sb.append(", appsflyerId=").append(appsflyerId);
        sb.append(", reserve= ").append(reserve);
        sb.append(", uid64=").append(uid64);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns the same code as LikeCommonStats, so the uri alone does not tell the two layouts
     * apart.
     */
    @Override
    public int uri() {
        return MessageCodes.statQueryCode;
    }

    /**
     * Reads fields in the order marshall writes them. Everything up to the event list is
     * mandatory, and a BufferUnderflowException raised while reading is rethrown as
     * InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.uid = in.getInt();
            this.deviceId = PushHelper.readShortString(in);
            this.os = PushHelper.readShortString(in);
            this.os_version = PushHelper.readShortString(in);
            this.imei = PushHelper.readShortString(in);
            this.imsi = PushHelper.readShortString(in);
            this.client_version = PushHelper.readShortString(in);
            this.session_id = PushHelper.readShortString(in);
            this.tz = PushHelper.readShortString(in);
            this.locale = PushHelper.readShortString(in);
            this.country = PushHelper.readShortString(in);
            this.resolution = PushHelper.readShortString(in);
            this.dpi = in.getInt();
            this.isp = PushHelper.readShortString(in);
            this.channel = PushHelper.readShortString(in);
            this.model = PushHelper.readShortString(in);
            this.vendor = PushHelper.readShortString(in);
            this.sdk_version = PushHelper.readShortString(in);
            this.appkey = PushHelper.readShortString(in);
            this.guid = PushHelper.readShortString(in);
            this.hdid = PushHelper.readShortString(in);
            this.mac = PushHelper.readShortString(in);
            // Creates the list only when it is null, so an existing list is handed to
            // unmarshallCollection as it is.
            if (this.events == null) {
                this.events = new ArrayList<>();
            }
            PushHelper.unmarshallCollection(in, this.events, BigoCommonEvent.class);
            // trailing fields are optional and read only when present
            if (in.hasRemaining()) {
                this.debug = in.get();
            }
            // One check covers both reads; there is no separate check before idfa, so a payload
            // that holds gaid but not idfa still attempts the idfa read.
            if (in.hasRemaining()) {
                this.gaid = PushHelper.readShortString(in);
                this.idfa = PushHelper.readShortString(in);
            }

            if (in.hasRemaining()) {
                this.appsflyerId = PushHelper.readShortString(in);
            }
            // Fills this.reserve in place instead of assigning a new map, so this step depends on
            // reserve being non-null.
            if (in.hasRemaining()) {
                PushHelper.unmarshallMap(in, this.reserve, String.class, String.class);
            }
            // Example: a payload that ends right after the reserve map leaves uid64 at its current
            // value, 0 on a fresh instance.
            if (in.hasRemaining()) {
                this.uid64 = in.getLong();
            }
        } catch (BufferUnderflowException e) {
            // Keeps the underflow as the cause, so callers see one checked exception type for
            // truncation that the buffer detects.
            throw new InvalidProtocolData(e);
        }
    }
}
