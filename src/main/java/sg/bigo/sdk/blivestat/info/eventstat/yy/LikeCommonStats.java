/*
 * Serializes one batch of stat data (base device, session and locale fields plus a list of
 * BigoCommonEvent records) together with viewer gender, market source, login state and an
 * appsflyer id. marshall writes the fields in a fixed order, size returns how many bytes that
 * write takes, and unmarshall reads the same order back. Fields after the event list are optional
 * on read: each group is parsed only while the buffer still has bytes, so a shorter payload leaves
 * them at their current values. All three methods share the field order, so a change to one needs
 * the same change in the other two.
 */
package sg.bigo.sdk.blivestat.info.eventstat.yy;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.push.util.PushHelper;
import k0.a.x.c.constants.MessageCodes;

import sg.bigo.sdk.blivestat.info.BigoCommonEvent;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Shares the base prefix and the debug, gaid and idfa tail with KsingCommonStats, but the layout
 * differs after idfa, so the two wire formats cannot be swapped.
 */
public class LikeCommonStats extends AbstractCommonStats {
    public String gaid;
    public String idfa;

    public String viewer_gender;
    public String market_source;
    /**
     * Sent as a 4-byte int; it is the final 4 added in size.
     */
    public int login_state;
    public String appsflyerId;

    /**
     * Writes the optional fields even when they are null or zero, so its output always has the
     * complete layout; the target buffer needs size() bytes remaining.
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
        // One byte, counted as the 1 in size.
        out.put(this.debug);
        PushHelper.marshallString(out, this.gaid);
        PushHelper.marshallString(out, this.idfa);
        // These two strings and login_state form one group that unmarshall reads under a single
        // hasRemaining check.
        PushHelper.marshallString(out, this.viewer_gender);
        PushHelper.marshallString(out, this.market_source);
        out.putInt(this.login_state);
        // appsflyerId is last on the wire, and unmarshall reads it in its own block after
        // login_state.
        PushHelper.marshallString(out, this.appsflyerId);
        return out;
    }

    /**
     * Sums one calc call per string, plus the event collection, plus fixed widths: 4 for uid, 4
     * for dpi, 1 for debug and 4 for login_state, which is 13 bytes beyond the variable parts.
     * appsflyerId sits outside the parentheses, and the order of addition does not change the
     * total.
     */
    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.appsflyerId) + (((((((((((((((((((((((((((PushHelper.calcStringMarshallSize(this.deviceId) + 4) + PushHelper.calcStringMarshallSize(this.os)) + PushHelper.calcStringMarshallSize(this.os_version)) + PushHelper.calcStringMarshallSize(this.imei)) + PushHelper.calcStringMarshallSize(this.imsi)) + PushHelper.calcStringMarshallSize(this.client_version)) + PushHelper.calcStringMarshallSize(this.session_id)) + PushHelper.calcStringMarshallSize(this.tz)) + PushHelper.calcStringMarshallSize(this.locale)) + PushHelper.calcStringMarshallSize(this.country)) + PushHelper.calcStringMarshallSize(this.resolution)) + 4) + PushHelper.calcStringMarshallSize(this.isp)) + PushHelper.calcStringMarshallSize(this.channel)) + PushHelper.calcStringMarshallSize(this.model)) + PushHelper.calcStringMarshallSize(this.vendor)) + PushHelper.calcStringMarshallSize(this.sdk_version)) + PushHelper.calcStringMarshallSize(this.appkey)) + PushHelper.calcStringMarshallSize(this.guid)) + PushHelper.calcStringMarshallSize(this.hdid)) + PushHelper.calcStringMarshallSize(this.mac)) + PushHelper.calcCollectionMarshallSize(this.events)) + 1) + PushHelper.calcStringMarshallSize(this.gaid)) + PushHelper.calcStringMarshallSize(this.idfa)) + PushHelper.calcStringMarshallSize(this.viewer_gender)) + PushHelper.calcStringMarshallSize(this.market_source)) + 4;
    }

    /**
     * Builds a readable dump of every field; it plays no part in the wire format.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LikeCommonStats {");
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
        sb.append(", idfa=").append(idfa).append('\'');

        sb.append(", viewer_gender = ").append(viewer_gender).append('\'');
        sb.append(", market_source = ").append(market_source).append('\'');
        sb.append(", login_state = ").append(login_state).append('\'');
        sb.append(", appsflyerId = ").append(appsflyerId);


        sb.append('}');
        return sb.toString();
    }

    /**
     * Same code as KsingCommonStats, so the two layouts share one uri.
     */
    @Override
    public int uri() {
        return MessageCodes.statQueryCode;
    }

    /**
     * Reads fields in the order marshall writes them, and a BufferUnderflowException during any
     * read, mandatory or optional, becomes InvalidProtocolData.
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
            // Creates the list only when it is null; an existing list is handed to
            // unmarshallCollection unchanged.
            if (this.events == null) {
                this.events = new ArrayList<>();
            }
            PushHelper.unmarshallCollection(in, this.events, BigoCommonEvent.class);
            // trailing fields are optional and read only when present
            if (in.hasRemaining()) {
                // Example: a payload that ends right after the event list leaves debug, gaid, idfa
                // and every later field at its existing value.
                this.debug = in.get();
            }
            if (in.hasRemaining()) {
                this.gaid = PushHelper.readShortString(in);
                this.idfa = PushHelper.readShortString(in);
            }

            // One check guards three reads, so a payload that holds only the gender string still
            // attempts the market_source read and then a getInt, which throws
            // BufferUnderflowException when fewer than 4 bytes are left.
            if (in.hasRemaining()) {
                this.viewer_gender = PushHelper.readShortString(in);
                this.market_source = PushHelper.readShortString(in);
                this.login_state = in.getInt();
            }
            // Example: a payload that stops after login_state leaves appsflyerId null on a fresh
            // instance.
            if (in.hasRemaining()) {
                this.appsflyerId = PushHelper.readShortString(in);
            }
        } catch (BufferUnderflowException e) {
            // The underflow is kept as the cause, so the point where the payload ran short can
            // still be traced.
            throw new InvalidProtocolData(e);
        }
    }
}
