/*
 * Abstract base for stat events that carry the device, app and user fields shared by all events.
 * Subclasses supply the binary form through marshall, size and unmarshall. fillNecessaryFields
 * fills most fields from the config's info provider, DeviceInfoKt helpers, Build and the context's
 * resources. Resolution and density are read once per process into static fields, and the language
 * is cached for ten minutes. session_id and events are not touched there and must be set through
 * their setters.
 */
package sg.bigo.sdk.stat.event.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.renvatec.marshall.Marshallable;

import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.Event;
import sg.bigo.sdk.stat.util.NetworkUtil;
import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.stat.device.DeviceInfoKt;

public abstract class CommonEvent implements Marshallable, Event, Serializable {
    /** Process-wide caches of the device fields every event carries: "width_height", the density, and the
     * language with the time it was read (reused for ten minutes). */
    public static String resolutionCache = "";
    /**
     * Zero means the density has not been read yet, so it is fetched on the next fill.
     */
    public static int densityDpi;
    public static String localeCache = "";
    public static long localeCacheTime;
    private String appkey;
    private String channel;
    private String client_version;
    private String country;
    /**
     * 1 when the config is in debug mode, 0 otherwise.
     */
    private byte debug;
    private String deviceId;
    private int dpi;
    /**
     * Starts as an empty list, so an event with no inner events reports an empty list, not null.
     */
    private List<? extends InnerEvent> events = new ArrayList();
    private String guid;
    private String hdid;
    private String imei;
    private String imsi;
    private String isp;
    private String locale;
    private String mac;
    private String model;
    private String os;
    private String os_version;
    private String resolution;
    private String sdk_version;
    /**
     * Never set by fillNecessaryFields, so it stays null until setSession_id is called.
     */
    private String session_id;
    private String tz;
    private int uid;
    private String vendor;

    /**
     * Writes this event into the buffer in the subclass's wire layout; size must report the same
     * byte count.
     */
    @Override
    public abstract ByteBuffer marshall(ByteBuffer byteBuffer);

    @Override
    public abstract int size();

    @Override
    public abstract void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData;

    public final int getUid() {
        return this.uid;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getOs() {
        return this.os;
    }

    public final void setOs(String os) {
        this.os = os;
    }

    public final String getOs_version() {
        return this.os_version;
    }

    public final void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public final String getImei() {
        return this.imei;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    public final String getImsi() {
        return this.imsi;
    }

    public final void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public final String getClient_version() {
        return this.client_version;
    }

    public final void setClient_version(String client_version) {
        this.client_version = client_version;
    }

    public final String getSession_id() {
        return this.session_id;
    }

    public final void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public final String getTz() {
        return this.tz;
    }

    public final void setTz(String tz) {
        this.tz = tz;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }

    public final String getCountry() {
        return this.country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getResolution() {
        return this.resolution;
    }

    public final void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public final int getDpi() {
        return this.dpi;
    }

    public final void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public final String getIsp() {
        return this.isp;
    }

    public final void setIsp(String isp) {
        this.isp = isp;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final String getModel() {
        return this.model;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final String getVendor() {
        return this.vendor;
    }

    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public final String getSdk_version() {
        return this.sdk_version;
    }

    public final void setSdk_version(String sdk_version) {
        this.sdk_version = sdk_version;
    }

    public final String getAppkey() {
        return this.appkey;
    }

    public final void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    public final String getHdid() {
        return this.hdid;
    }

    public final void setHdid(String hdid) {
        this.hdid = hdid;
    }

    /**
     * Hands back the stored list itself, only cast to List<InnerEvent>, so changes to it affect
     * this event.
     */
    public final List<InnerEvent> getEvents() {
        return (List<InnerEvent>) this.events;
    }

    public final void setEvents(List<? extends InnerEvent> events) {
        this.events = events;
    }

    public final String getMac() {
        return this.mac;
    }

    public final void setMac(String mac) {
        this.mac = mac;
    }

    public final byte getDebug() {
        return this.debug;
    }

    public final void setDebug(byte debug) {
        this.debug = debug;
    }

    @Override
    public void fillNecessaryFields(Context context, Config config) {
        this.uid = config.getInfoProvider().getUid();
        this.imei = DeviceInfoKt.getImei2(config);
        this.imsi = config.getInfoProvider().getImsi();
        // IMSI, SDK version and OS description are turned from null into "" so these three fields
        // are never null.
        if (this.imsi == null) {
            this.imsi = "";
        }
        this.hdid = DeviceInfoKt.getHdid2(config);
        this.sdk_version = config.getInfoProvider().getLorlaTorVer();
        if (this.sdk_version == null) {
            this.sdk_version = "";
        }
        this.mac = DeviceInfoKt.getMac2(config);
        // Stores debug mode as a byte: 1 when on, 0 when off.
        this.debug = config.isDebug() ? (byte) 1 : (byte) 0;
        this.country = DeviceInfoKt.getCountryCode2(config);
        this.deviceId = DeviceInfoKt.getDeviceId2(config, context);
        this.os = config.getInfoProvider().getOSDesc();
        if (this.os == null) {
            this.os = "";
        }
        DeviceInfoKt.getOsRelease();
        this.os_version = Build.VERSION.RELEASE;
        // The version code is stored as its decimal string, e.g. 123 becomes "123".
        this.client_version = String.valueOf(DeviceInfoKt.getAppVersionCode(context));
        this.isp = NetworkUtil.getOperator(context);
        this.channel = DeviceInfoKt.getAppChannel2(config);
        // The resolution is computed once and cached as "width_height"
        if (resolutionCache.length() == 0) {
            Point point = DeviceInfoKt.getRealScreenSize(context);
            resolutionCache = point.x + "_" + point.y;
        }
        this.resolution = resolutionCache;
        // A reading of 0 is stored as-is, so it is read again on the next fill.
        if (densityDpi == 0) {
            Resources resources = context.getResources();
            densityDpi = resources.getDisplayMetrics().densityDpi;
        }
        this.dpi = densityDpi;
        TimeZone timeZone = TimeZone.getDefault();
        // The raw offset in milliseconds is divided by 3600000 with truncation toward zero, e.g.
        // UTC+5:30 gives 19800000 / 3600000 = "5" and UTC-3:30 gives "-3". Daylight saving is not
        // included.
        this.tz = String.valueOf(timeZone.getRawOffset() / 3600000);
        String localeStr;
        // The cached language is reused for ten minutes
        if (localeCache.length() > 0
                && System.currentTimeMillis() - localeCacheTime < 600000L) {
            localeStr = localeCache;
        } else {
            Resources resources = context.getResources();
            Locale configLocale = resources.getConfiguration().locale;
            // A missing configuration locale falls back to Locale.US, which yields "en".
            if (configLocale == null) {
                configLocale = Locale.US;
            }
            String language = configLocale.getLanguage();
            // Only the language code is kept, lowercased with the default locale; the country is
            // not included.
            localeCache = language.toLowerCase(Locale.getDefault());
            localeCacheTime = System.currentTimeMillis();
            localeStr = localeCache;
        }
        this.locale = localeStr;
        DeviceInfoKt.getModel();
        this.model = Build.MODEL;
        DeviceInfoKt.getManufacturer();
        this.vendor = Build.MANUFACTURER;
        // The numeric app key is stored as its string form.
        this.appkey = String.valueOf(config.getAppKey());
        this.guid = DeviceInfoKt.randomUuid();
    }

    @Override
    public String toString() {
        // Lists every field in declaration-like order, including identifiers and the events list,
        // ending with ')'.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CommonEvent(uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(", deviceId=");
        stringBuilder.append(this.deviceId);
        stringBuilder.append(", os=");
        stringBuilder.append(this.os);
        stringBuilder.append(", os_version=");
        stringBuilder.append(this.os_version);
        stringBuilder.append(", imei=");
        stringBuilder.append(this.imei);
        stringBuilder.append(", imsi=");
        stringBuilder.append(this.imsi);
        stringBuilder.append(", client_version=");
        stringBuilder.append(this.client_version);
        stringBuilder.append(", session_id=");
        stringBuilder.append(this.session_id);
        stringBuilder.append(", tz=");
        stringBuilder.append(this.tz);
        stringBuilder.append(", locale=");
        stringBuilder.append(this.locale);
        stringBuilder.append(", country=");
        stringBuilder.append(this.country);
        stringBuilder.append(", resolution=");
        stringBuilder.append(this.resolution);
        stringBuilder.append(", dpi=");
        stringBuilder.append(this.dpi);
        stringBuilder.append(", isp=");
        stringBuilder.append(this.isp);
        stringBuilder.append(", channel=");
        stringBuilder.append(this.channel);
        stringBuilder.append(", model=");
        stringBuilder.append(this.model);
        stringBuilder.append(", vendor=");
        stringBuilder.append(this.vendor);
        stringBuilder.append(", sdk_version=");
        stringBuilder.append(this.sdk_version);
        stringBuilder.append(", appkey=");
        stringBuilder.append(this.appkey);
        stringBuilder.append(", guid=");
        stringBuilder.append(this.guid);
        stringBuilder.append(", hdid=");
        stringBuilder.append(this.hdid);
        stringBuilder.append(", mac=");
        stringBuilder.append(this.mac);
        stringBuilder.append(", events=");
        stringBuilder.append(this.events);
        stringBuilder.append(", debug=");
        stringBuilder.append(this.debug);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
