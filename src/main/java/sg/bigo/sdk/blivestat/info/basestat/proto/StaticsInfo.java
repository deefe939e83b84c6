/*
 * Describes a wider statistics record with its own wire layout. marshall, size and unmarshall do
 * not call BaseStaticsInfo; they list twenty-two strings starting with time, then the event map.
 * The inherited netType, countryCode, model and osVersion are not part of this layout. The Bigo
 * message classes and HeadBaseStaticsInfo call these methods first and append their own fields
 * after the map. Any change to the field order has to be made identically in marshall, size and
 * unmarshall, or size will disagree with the bytes written and reads will shift onto the wrong
 * fields.
 */
package sg.bigo.sdk.blivestat.info.basestat.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class StaticsInfo extends BaseStaticsInfo {
    private static final long serialVersionUID = 7764709510413947500L;
    /**
     * Each of these strings is written at the position marshall gives it, not in the order it is
     * declared here.
     */
    public String aid;
    public String deviceid;
    public String imei;
    public String mac;
    public String mbl;
    public String mbos;
    public String net;
    public String ntm;
    public String opid;
    public String sessionid;
    public String sjm;
    public String sjp;
    public String sr;
    public String time;

    public StaticsInfo() {
    }

    /**
     * Does not call super.marshall, so BaseStaticsInfo's order is not used here. time comes first,
     * and the inherited strings are interleaved with the new ones. For example, hdid is the
     * nineteenth string here rather than the sixth, and no netType byte follows the map.
     */
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        PushHelper.marshallString(byteBuffer, this.time);
        PushHelper.marshallString(byteBuffer, this.appkey);
        PushHelper.marshallString(byteBuffer, this.ver);
        PushHelper.marshallString(byteBuffer, this.from);
        PushHelper.marshallString(byteBuffer, this.guid);
        PushHelper.marshallString(byteBuffer, this.imei);
        PushHelper.marshallString(byteBuffer, this.mac);
        PushHelper.marshallString(byteBuffer, this.net);
        PushHelper.marshallString(byteBuffer, this.sys);
        PushHelper.marshallString(byteBuffer, this.sjp);
        PushHelper.marshallString(byteBuffer, this.sjm);
        PushHelper.marshallString(byteBuffer, this.mbos);
        PushHelper.marshallString(byteBuffer, this.mbl);
        PushHelper.marshallString(byteBuffer, this.sr);
        PushHelper.marshallString(byteBuffer, this.ntm);
        PushHelper.marshallString(byteBuffer, this.aid);
        PushHelper.marshallString(byteBuffer, this.sessionid);
        PushHelper.marshallString(byteBuffer, this.opid);
        PushHelper.marshallString(byteBuffer, this.hdid);
        PushHelper.marshallString(byteBuffer, this.deviceid);
        PushHelper.marshallString(byteBuffer, this.uid);
        PushHelper.marshallString(byteBuffer, this.alpha);
        // The map is the last item, so anything a subclass appends lands after it.
        PushHelper.marshallMap(byteBuffer, this.eventMap, String.class);
        return byteBuffer;
    }

    /**
     * Mirrors marshall item by item with no constant extras. Adding, removing or reordering a
     * field means editing this method, marshall and unmarshall together.
     */
    public int size() {
        int size = PushHelper.calcStringMarshallSize(this.time);
        size += PushHelper.calcStringMarshallSize(this.appkey);
        size += PushHelper.calcStringMarshallSize(this.ver);
        size += PushHelper.calcStringMarshallSize(this.from);
        size += PushHelper.calcStringMarshallSize(this.guid);
        size += PushHelper.calcStringMarshallSize(this.imei);
        size += PushHelper.calcStringMarshallSize(this.mac);
        size += PushHelper.calcStringMarshallSize(this.net);
        size += PushHelper.calcStringMarshallSize(this.sys);
        size += PushHelper.calcStringMarshallSize(this.sjp);
        size += PushHelper.calcStringMarshallSize(this.sjm);
        size += PushHelper.calcStringMarshallSize(this.mbos);
        size += PushHelper.calcStringMarshallSize(this.mbl);
        size += PushHelper.calcStringMarshallSize(this.sr);
        size += PushHelper.calcStringMarshallSize(this.ntm);
        size += PushHelper.calcStringMarshallSize(this.aid);
        size += PushHelper.calcStringMarshallSize(this.sessionid);
        size += PushHelper.calcStringMarshallSize(this.opid);
        size += PushHelper.calcStringMarshallSize(this.hdid);
        size += PushHelper.calcStringMarshallSize(this.deviceid);
        size += PushHelper.calcStringMarshallSize(this.uid);
        size += PushHelper.calcStringMarshallSize(this.alpha);
        size += PushHelper.calcMapMarshallSize(this.eventMap);
        return size;
    }

    /**
     * Reads in marshall's order. Bytes produced by BaseStaticsInfo.marshall do not fit this
     * layout: their first string, appkey, would land in time, and every field after it would
     * shift. As in the base class, a short buffer leaves the fields read so far assigned before
     * InvalidProtocolData is thrown.
     */
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.time = PushHelper.readShortString(byteBuffer);
            this.appkey = PushHelper.readShortString(byteBuffer);
            this.ver = PushHelper.readShortString(byteBuffer);
            this.from = PushHelper.readShortString(byteBuffer);
            this.guid = PushHelper.readShortString(byteBuffer);
            this.imei = PushHelper.readShortString(byteBuffer);
            this.mac = PushHelper.readShortString(byteBuffer);
            this.net = PushHelper.readShortString(byteBuffer);
            this.sys = PushHelper.readShortString(byteBuffer);
            this.sjp = PushHelper.readShortString(byteBuffer);
            this.sjm = PushHelper.readShortString(byteBuffer);
            this.mbos = PushHelper.readShortString(byteBuffer);
            this.mbl = PushHelper.readShortString(byteBuffer);
            this.sr = PushHelper.readShortString(byteBuffer);
            this.ntm = PushHelper.readShortString(byteBuffer);
            this.aid = PushHelper.readShortString(byteBuffer);
            this.sessionid = PushHelper.readShortString(byteBuffer);
            this.opid = PushHelper.readShortString(byteBuffer);
            this.hdid = PushHelper.readShortString(byteBuffer);
            this.deviceid = PushHelper.readShortString(byteBuffer);
            this.uid = PushHelper.readShortString(byteBuffer);
            this.alpha = PushHelper.readShortString(byteBuffer);
            // The existing map is filled in place; the eventMap field itself is not reassigned.
            PushHelper.unmarshallMap(byteBuffer, this.eventMap, String.class, String.class);
        } catch (BufferUnderflowException b) {
            throw new InvalidProtocolData(b);
        }

    }

    /**
     * Gives 0 for a plain record. The Bigo message classes return a MessageCodes value, while
     * HeadBaseStaticsInfo keeps this 0.
     */
    public int uri() {
        return 0;
    }

    /**
     * uri() is called through the object, so a BigoInstall prints its own code at the end, while a
     * plain StaticsInfo ends with ",uri:0}". A null string prints as null between quotes.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("StaticsInfo{");
        sb.append("time='");
        sb.append(this.time).append('\'').append(", appkey='");
        sb.append(this.appkey).append('\'').append(", ver='");
        sb.append(this.ver).append('\'').append(", from='");
        sb.append(this.from).append('\'').append(", guid='");
        sb.append(this.guid).append('\'').append(", imei='");
        sb.append(this.imei).append('\'').append(", mac='");
        sb.append(this.mac).append('\'').append(", net='");
        sb.append(this.net).append('\'').append(", sys='");
        sb.append(this.sys).append('\'').append(", sjp='");
        sb.append(this.sjp).append('\'').append(", sjm='");
        sb.append(this.sjm).append('\'').append(", mbos='");
        sb.append(this.mbos).append('\'').append(", mbl='");
        sb.append(this.mbl).append('\'').append(", sr='");
        sb.append(this.sr).append('\'').append(", ntm='");
        sb.append(this.ntm).append('\'').append(", aid='");
        sb.append(this.aid).append('\'').append(", sessionid='");
        sb.append(this.sessionid).append('\'').append(", opid='");
        sb.append(this.opid).append('\'').append(", hdid='");
        sb.append(this.hdid).append('\'').append(", deviceid='");
        sb.append(this.deviceid).append('\'').append(", uid='");
        sb.append(this.uid).append('\'').append(", alpha='");
        sb.append(this.alpha).append('\'').append(", eventMap=");
        sb.append(this.eventMap);
        sb.append(",uri:").append(uri()).append('}');
        return sb.toString();
    }
}
