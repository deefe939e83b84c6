/*
 * Extends the basic header with a larger device and session profile, and replaces the parent's
 * binary layout with its own. marshall, size and unmarshall all list the same fields in the same
 * order, starting with time and ending with countryCode. Parent fields are reached through the
 * inherited getters and setters, and the added fields live here. fillNecessaryFields fills both
 * sets itself without calling the parent version. fillExtraFields runs the parent step first, then
 * records the session id and adds the advertising id to the extras.
 */
package sg.bigo.sdk.stat.event.basic;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Map;

import app.push.util.PushHelper;
import app.stat.device.DeviceInfoKt;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.util.NetworkUtil;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public abstract class FullBasicEvent extends BasicEvent {
    /**
     * The key under which the advertising id is stored in the event map.
     */
    private static final String GOOGLE_ADID = "googleadid";
    public static final Companion Companion = new Companion(null);
    private String aid = "";
    private String deviceid = "";
    private String imei = "";
    private String mac = "";
    private String mbl = "";
    private String mbos = "";
    private String net = "";
    private String ntm = "";
    private String opid = "";
    private String sessionid = "";
    private String sjm = "";
    private String sjp = "";
    private String sr = "";
    private String time = "";

    /**
     * Has no members, and its constructor ignores its argument. The single instance is created
     * with a null argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override // sg.bigo.sdk.stat.event.basic.BasicEvent, sg.bigo.sdk.stat.event.Event
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> extraMap) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(config, "config");
        Intrinsics.checkParameterIsNotNull(session, "session");
        Intrinsics.checkParameterIsNotNull(extraMap, "extraMap");
        // The parent step runs first, so the info provider sees eventMap before the advertising id
        // entry is added.
        super.fillExtraFields(context, config, session, extraMap);
        // sessionid is set only here, so an event that never goes through fillExtraFields marshals
        // an empty session id.
        this.sessionid = session.getSessionId();
        // Goes through addExtra, so a null advertising id is stored as "NULL".
        addExtra(GOOGLE_ADID, config.getInfoProvider().getAdvertisingId());
    }

    @Override // sg.bigo.sdk.stat.event.basic.BasicEvent
    public void fillNecessaryFields(Context context, Config config) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(config, "config");
        // super.fillNecessaryFields is not called. Each parent field is set here through its
        // setter instead, so a field added to the parent's fill method must also be filled here to
        // get a value on this path.
        setAppkey(String.valueOf(config.getAppKey()));
        setUid(DeviceInfoKt.getUserId2(config));
        setVer(String.valueOf(DeviceInfoKt.getAppVersionCode(context)));
        setGuid(DeviceInfoKt.randomUuid());
        // The timestamp in seconds, kept as text like every other wire field here.
        this.time = DeviceInfoKt.getTimestampSeconds();
        DeviceInfoKt.getManufacturer();
        this.sjp = Build.MANUFACTURER;
        DeviceInfoKt.getModel();
        String deviceModel = Build.MODEL;
        // The same Build.MODEL value is stored both in sjm and, further down, in the parent's
        // model field.
        this.sjm = deviceModel;
        // mbos comes from a device helper, while the parent's osVersion is taken separately from
        // Build.VERSION.RELEASE.
        this.mbos = DeviceInfoKt.getOsVersion();
        this.mbl = DeviceInfoKt.getLocale();
        this.sr = DeviceInfoKt.getScreenResolution(context);
        this.ntm = DeviceInfoKt.getSimOperator(context, config.getInfoProvider());
        this.aid = DeviceInfoKt.getAndroidId(context, config.getInfoProvider());
        this.deviceid = DeviceInfoKt.getDeviceId2(config, context);
        DeviceInfoKt.getModel();
        setModel(deviceModel);
        DeviceInfoKt.getOsRelease();
        setOsVersion(Build.VERSION.RELEASE);
        setFrom(DeviceInfoKt.getAppChannel2(config));
        setSys(DeviceInfoKt.getOsType(config));
        this.imei = DeviceInfoKt.getImei2(config);
        this.mac = DeviceInfoKt.getMac2(config);
        setHdid(DeviceInfoKt.getHdid2(config));
        setAlpha(String.valueOf(config.isDebug() ? (byte) 1 : (byte) 0));
        setCountryCode(DeviceInfoKt.getCountryCode2(config));
        NetworkUtil networkUtil = NetworkUtil.INSTANCE;
        // The network type is queried twice with the same arguments. It is kept once as decimal
        // text in net, and once narrowed to a byte for the parent's netType.
        this.net = String.valueOf(networkUtil.getNetworkType(context, false));
        setNetType((byte) networkUtil.getNetworkType(context, false));
    }

    public final String getAid() {
        return this.aid;
    }

    public final String getDeviceid() {
        return this.deviceid;
    }

    public final String getImei() {
        return this.imei;
    }

    public final String getMac() {
        return this.mac;
    }

    public final String getMbl() {
        return this.mbl;
    }

    public final String getMbos() {
        return this.mbos;
    }

    public final String getNet() {
        return this.net;
    }

    public final String getNtm() {
        return this.ntm;
    }

    public final String getOpid() {
        return this.opid;
    }

    public final String getSessionid() {
        return this.sessionid;
    }

    public final String getSjm() {
        return this.sjm;
    }

    public final String getSjp() {
        return this.sjp;
    }

    public final String getSr() {
        return this.sr;
    }

    public final String getTime() {
        return this.time;
    }

    @Override // sg.bigo.sdk.stat.event.basic.BasicEvent, net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        // As in the parent, a null argument allocates exactly size() bytes. Because size() is
        // virtual, a subclass override decides that capacity.
        if (out == null) {
            out = ByteBuffer.allocate(size());
        }
        // The layout begins with time, then mixes parent and local fields. netType, model and
        // osVersion from the parent are not part of this layout.
        PushHelper.marshallString(out, this.time);
        PushHelper.marshallString(out, getAppkey());
        PushHelper.marshallString(out, getVer());
        PushHelper.marshallString(out, getFrom());
        PushHelper.marshallString(out, getGuid());
        PushHelper.marshallString(out, this.imei);
        PushHelper.marshallString(out, this.mac);
        PushHelper.marshallString(out, this.net);
        PushHelper.marshallString(out, getSys());
        PushHelper.marshallString(out, this.sjp);
        PushHelper.marshallString(out, this.sjm);
        PushHelper.marshallString(out, this.mbos);
        PushHelper.marshallString(out, this.mbl);
        PushHelper.marshallString(out, this.sr);
        PushHelper.marshallString(out, this.ntm);
        PushHelper.marshallString(out, this.aid);
        PushHelper.marshallString(out, this.sessionid);
        // opid is always written, but nothing in this class fills it, so it stays empty unless
        // setOpid is called.
        PushHelper.marshallString(out, this.opid);
        PushHelper.marshallString(out, getHdid());
        PushHelper.marshallString(out, this.deviceid);
        PushHelper.marshallString(out, getUid());
        PushHelper.marshallString(out, getAlpha());
        // The extras map comes after alpha, and countryCode is the final field in this layout.
        PushHelper.marshallMap(out, getEventMap(), String.class);
        PushHelper.marshallString(out, getCountryCode());
        Intrinsics.checkExpressionValueIsNotNull(out, "out");
        return out;
    }

    public final void setAid(String aid) {
        this.aid = aid;
    }

    public final void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    public final void setMac(String mac) {
        this.mac = mac;
    }

    public final void setMbl(String mbl) {
        this.mbl = mbl;
    }

    public final void setMbos(String mbos) {
        this.mbos = mbos;
    }

    public final void setNet(String net) {
        this.net = net;
    }

    public final void setNtm(String ntm) {
        this.ntm = ntm;
    }

    public final void setOpid(String opid) {
        this.opid = opid;
    }

    public final void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public final void setSjm(String sjm) {
        this.sjm = sjm;
    }

    public final void setSjp(String sjp) {
        this.sjp = sjp;
    }

    public final void setSr(String sr) {
        this.sr = sr;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    @Override // sg.bigo.sdk.stat.event.basic.BasicEvent, net.renvatec.marshall.Marshallable
    public int size() {
        // Sums the 23 strings and the one map that marshall writes. There is no fixed-width term,
        // because this layout contains no raw byte.
        int size = PushHelper.calcMapMarshallSize(getEventMap()) + PushHelper.calcStringMarshallSize(getAlpha()) + PushHelper.calcStringMarshallSize(getUid()) + PushHelper.calcStringMarshallSize(this.deviceid) + PushHelper.calcStringMarshallSize(getHdid()) + PushHelper.calcStringMarshallSize(this.opid) + PushHelper.calcStringMarshallSize(this.sessionid) + PushHelper.calcStringMarshallSize(this.aid) + PushHelper.calcStringMarshallSize(this.ntm) + PushHelper.calcStringMarshallSize(this.sr) + PushHelper.calcStringMarshallSize(this.mbl) + PushHelper.calcStringMarshallSize(this.mbos) + PushHelper.calcStringMarshallSize(this.sjm) + PushHelper.calcStringMarshallSize(this.sjp) + PushHelper.calcStringMarshallSize(getSys()) + PushHelper.calcStringMarshallSize(this.net) + PushHelper.calcStringMarshallSize(this.mac) + PushHelper.calcStringMarshallSize(this.imei) + PushHelper.calcStringMarshallSize(getGuid()) + PushHelper.calcStringMarshallSize(getFrom()) + PushHelper.calcStringMarshallSize(getVer()) + PushHelper.calcStringMarshallSize(getAppkey()) + PushHelper.calcStringMarshallSize(this.time);
        return PushHelper.calcStringMarshallSize(getCountryCode()) + size;
    }

    @Override
    public String toString() {
        // The text begins with the event's uri() and ends with the parent's own toString output.
        StringBuilder sb = new StringBuilder("FullBasicEvent(uri=");
        sb.append(uri());
        sb.append(", time='");
        sb.append(this.time);
        sb.append("', imei='");
        sb.append(this.imei);
        sb.append("', mac='");
        sb.append(this.mac);
        sb.append("', net='");
        sb.append(this.net);
        sb.append("', sjp='");
        sb.append(this.sjp);
        sb.append("', sjm='");
        sb.append(this.sjm);
        sb.append("', mbos='");
        sb.append(this.mbos);
        sb.append("', mbl='");
        sb.append(this.mbl);
        sb.append("', sr='");
        sb.append(this.sr);
        sb.append("', ntm='");
        sb.append(this.ntm);
        sb.append("', aid='");
        sb.append(this.aid);
        sb.append("', sessionid='");
        sb.append(this.sessionid);
        sb.append("', opid='");
        sb.append(this.opid);
        sb.append("', deviceid='");
        sb.append(this.deviceid);
        sb.append("')Super=");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override // sg.bigo.sdk.stat.event.basic.BasicEvent, net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            ByteBuffer buffer = byteBuffer;
            if (byteBuffer == null) {
                buffer = ByteBuffer.allocate(size());
            }
            // The reads follow marshall's order exactly, so a change to the layout must be made in
            // marshall, size and unmarshall together.
            this.time = PushHelper.readShortString(buffer);
            setAppkey(PushHelper.readShortString(buffer));
            setVer(PushHelper.readShortString(buffer));
            setFrom(PushHelper.readShortString(buffer));
            setGuid(PushHelper.readShortString(buffer));
            this.imei = PushHelper.readShortString(buffer);
            this.mac = PushHelper.readShortString(buffer);
            this.net = PushHelper.readShortString(buffer);
            setSys(PushHelper.readShortString(buffer));
            this.sjp = PushHelper.readShortString(buffer);
            this.sjm = PushHelper.readShortString(buffer);
            this.mbos = PushHelper.readShortString(buffer);
            this.mbl = PushHelper.readShortString(buffer);
            this.sr = PushHelper.readShortString(buffer);
            this.ntm = PushHelper.readShortString(buffer);
            this.aid = PushHelper.readShortString(buffer);
            this.sessionid = PushHelper.readShortString(buffer);
            this.opid = PushHelper.readShortString(buffer);
            setHdid(PushHelper.readShortString(buffer));
            this.deviceid = PushHelper.readShortString(buffer);
            setUid(PushHelper.readShortString(buffer));
            setAlpha(PushHelper.readShortString(buffer));
            // As in the parent, entries are read into the existing map, which is neither replaced
            // nor cleared first.
            PushHelper.unmarshallMap(buffer, getEventMap(), String.class, String.class);
            setCountryCode(PushHelper.readShortString(buffer));
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
