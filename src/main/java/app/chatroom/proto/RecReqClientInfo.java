/*
 * Gathers a snapshot of the client's device, network, location and app details and serialises it
 * as a flat run of ints, a long, length-prefixed strings and one string map. fillDeviceInfo pulls
 * values from platform and app helpers into the public fields. It leaves scene, requestTimes,
 * requestType, lastUid, queryGender, logid and appkey for the caller. marshall, size and
 * unmarshall walk the fields in one fixed order, so adding or moving a field means editing all
 * three at the same position.
 */
package app.chatroom.proto;

import android.os.Build;
import android.util.DisplayMetrics;

import com.yy.sdk.util.NetWorkStateCache;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import solrilin.AppUtils;
import solrilin.DeviceInfoHelper;
import solrilin.DeviceUtils;
import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.core.AppState;
import app.core.AppVersion2;
import app.core.LoginChecker;
import app.device.DeviceIdProvider;
import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;
import app.push.util.PushHelper;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RecReqClientInfo implements Marshallable {
    public int scene;
    /**
     * fillDeviceInfo fills lng and lat from carrier info, or 0 when there is none; marshall writes
     * lng before lat.
     */
    public int lng;
    public int lat;
    public String deviceId;
    public String os;
    public String osVersion;
    public String clientVersion;
    public String vendor;
    public String model;
    public String imsi;
    public String imei;
    public String net;
    public String resolution;
    public String country;
    public String language;
    public int requestTimes;
    public int requestType;
    public String lastUid;
    /**
     * Free-form string map; fillDeviceInfo puts the keys "city" and "ip", and unmarshall decodes
     * into this same instance.
     */
    public Map<String, String> clientReserve;
    public int queryGender;
    public long logid;
    public String tz;
    public String locale;
    /**
     * Taken from the display metrics' densityDpi and sent as an int between the locale and isp
     * strings.
     */
    public int dpi;
    public String isp;
    public String currentChannel;
    public String originChannel;
    public String sdkVersion;
    public String appkey;
    public String guid;
    public String hdid;
    public String province;
    /**
     * Last field on the wire; fillDeviceInfo sets it to a fixed label.
     */
    public String osDesc;

    /**
     * Creates the reserve map up front so fillDeviceInfo can put entries into it and marshall,
     * size and unmarshall have a map to work on.
     */
    public RecReqClientInfo() {
        clientReserve = new HashMap<>();
    }

    /**
     * Overwrites the device-derived fields from the current platform and app state; call it before
     * marshall when sending. Fields it does not set keep their earlier values, and each call
     * replaces the "city" and "ip" entries in clientReserve.
     */
    public void fillDeviceInfo() {
        Locale cal;
        // Carrier info may be null, and each location field then falls back: lat and lng to 0,
        // province and city to the empty string.
        CarrierInfo info = CarrierInfoHolder.getInstance().carrierInfo;
        this.lat = info != null ? info.latitude : 0;
        this.lng = info != null ? info.longitude : 0;
        this.deviceId = DeviceId.getDeviceId(AppState.getContext());
        this.os = "Android";
        this.osVersion = Build.VERSION.RELEASE;
        // The numeric version code is sent as a decimal string, e.g. 123 becomes "123".
        this.clientVersion = String.valueOf(AppVersion2.getVersionCode());
        this.vendor = Build.MANUFACTURER;
        this.model = Build.MODEL;
        DeviceInfoHelper.loadDeviceInfo(AppState.getContext());
        this.imei = DeviceInfoHelper.imei;
        DeviceInfoHelper.loadDeviceInfo(AppState.getContext());
        this.imsi = DeviceInfoHelper.imsi;
        // Maps the app's network type code to a label: 1 wifi, 2 2g, 3 3g, 4 4g, and any other
        // value, such as 0 or 5, gives "other".
        switch (LoginChecker.getNetworkType()) {
            default:
                this.net = "other";
                break;
            case 1:
                this.net = "wifi";
                break;
            case 2:
                this.net = "2g";
                break;
            case 3:
                this.net = "3g";
                break;
            case 4:
                this.net = "4g";
                break;
        }
        DisplayMetrics dm = AppUtils2.getDisplayMetrics2();
        // Width and height are joined by an underscore, so 1080 by 2340 gives "1080_2340".
        this.resolution = dm.widthPixels + "_" + dm.heightPixels;
        // getRawOffset leaves out daylight saving, and the integer division by 3600000 ms per hour
        // truncates toward zero, so UTC+5:30 gives "5" and UTC-3:30 gives "-3".
        long tzOffset = TimeZone.getDefault().getRawOffset();
        this.tz = String.valueOf(tzOffset / 3600000);
        this.country = DeviceUtils.getCountry2(AppState.getContext());
        Locale current = DeviceUtils.getLocale(AppState.getContext());
        // Falls back to Locale.CHINA's language when no locale is available; language below uses
        // the same current-or-CHINA choice, so the two fields end up equal.
        this.locale = current != null ? current.getLanguage() : Locale.CHINA.getLanguage();
        this.dpi = AppUtils2.getDisplayMetrics2().densityDpi;
        this.isp = NetWorkStateCache.InstanceHolder.INSTANCE.getNetworkOperator();
        this.currentChannel = AppUtils.backupDomain;
        this.originChannel = AppUtils.defaultTag;
        // The SDK version is a fixed constant, not read at runtime.
        this.sdkVersion = String.valueOf(2395);
        if (current == null) {
            cal = Locale.CHINA;
        } else {
            cal = current;
        }
        this.language = cal.getLanguage();
        this.hdid = DeviceIdProvider.getHdid(AppState.getContext());
        // A new random UUID on every call, so filling the same object twice changes guid.
        this.guid = UUID.randomUUID().toString();
        String str = "";
        this.province = info != null ? info.province : str;
        this.osDesc = "Dora-Android";
        // An empty city, or no carrier info, is stored as the empty string under "city".
        String res2 = info != null ? info.city : str;
        Map<String, String> map = this.clientReserve;
        if (!res2.isEmpty()) {
            str = res2;
        }
        map.put("city", str);
        // The cached remote address int is turned into text and stored under "ip", even when that
        // text is empty.
        String ip = NetworkUtils2.ipToString(RennoRexUtils.getCachedRemoteInt());
        Map<String, String> map2 = this.clientReserve;
        if (ip.isEmpty()) {
            ip = "";
        }
        map2.put("ip", ip);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The write order is the wire format: three ints, then strings, ints, the map and the long
        // in declaration order. unmarshall and size must follow it exactly, or later fields will
        // be read from the wrong offsets.
        out.putInt(this.scene);
        out.putInt(this.lng);
        out.putInt(this.lat);
        PushHelper.marshallString(out, this.deviceId);
        PushHelper.marshallString(out, this.os);
        PushHelper.marshallString(out, this.osVersion);
        PushHelper.marshallString(out, this.clientVersion);
        PushHelper.marshallString(out, this.vendor);
        PushHelper.marshallString(out, this.model);
        PushHelper.marshallString(out, this.imsi);
        PushHelper.marshallString(out, this.imei);
        PushHelper.marshallString(out, this.net);
        PushHelper.marshallString(out, this.resolution);
        PushHelper.marshallString(out, this.country);
        PushHelper.marshallString(out, this.language);
        out.putInt(this.requestTimes);
        out.putInt(this.requestType);
        PushHelper.marshallString(out, this.lastUid);
        // The map goes between lastUid and queryGender; unmarshall reads it back with String keys
        // and values at the same point.
        PushHelper.marshallMap(out, this.clientReserve, String.class);
        out.putInt(this.queryGender);
        out.putLong(this.logid);
        PushHelper.marshallString(out, this.tz);
        PushHelper.marshallString(out, this.locale);
        out.putInt(this.dpi);
        PushHelper.marshallString(out, this.isp);
        PushHelper.marshallString(out, this.currentChannel);
        PushHelper.marshallString(out, this.originChannel);
        PushHelper.marshallString(out, this.sdkVersion);
        PushHelper.marshallString(out, this.appkey);
        PushHelper.marshallString(out, this.guid);
        PushHelper.marshallString(out, this.hdid);
        PushHelper.marshallString(out, this.province);
        PushHelper.marshallString(out, this.osDesc);
        return out;
    }

    @Override
    public int size() {
        // 12 covers scene, lng and lat, the three ints written before deviceId.
        int size = (12 + PushHelper.calcStringMarshallSize(this.deviceId))
                + PushHelper.calcStringMarshallSize(this.os);
        size += PushHelper.calcStringMarshallSize(this.osVersion);
        size += PushHelper.calcStringMarshallSize(this.clientVersion);
        size += PushHelper.calcStringMarshallSize(this.vendor);
        size += PushHelper.calcStringMarshallSize(this.model);
        size += PushHelper.calcStringMarshallSize(this.imsi);
        size += PushHelper.calcStringMarshallSize(this.imei);
        size += PushHelper.calcStringMarshallSize(this.net);
        size += PushHelper.calcStringMarshallSize(this.resolution);
        size += PushHelper.calcStringMarshallSize(this.country);
        // language, requestTimes and requestType
        size = CommonUtils.hashOfStringSum(this.language, size, 4, 4);
        size += PushHelper.calcStringMarshallSize(this.lastUid);
        // clientReserve, queryGender and logid
        size += PushHelper.calcMapMarshallSize(this.clientReserve) + 4 + 8;
        size += PushHelper.calcStringMarshallSize(this.tz);
        // locale and dpi
        size = CommonUtils.hashLenSum(this.locale, size, 4);
        size += PushHelper.calcStringMarshallSize(this.isp);
        size += PushHelper.calcStringMarshallSize(this.currentChannel);
        size += PushHelper.calcStringMarshallSize(this.originChannel);
        size += PushHelper.calcStringMarshallSize(this.sdkVersion);
        size += PushHelper.calcStringMarshallSize(this.appkey);
        size += PushHelper.calcStringMarshallSize(this.guid);
        size += PushHelper.calcStringMarshallSize(this.hdid);
        size += PushHelper.calcStringMarshallSize(this.province);
        // osDesc is the last field written, so adding it here closes the sum in marshall order.
        return PushHelper.calcStringMarshallSize(this.osDesc) + size;
    }

    @Override
    public String toString() {
        // Prints every field in marshall order, quoting strings in single quotes and using the
        // map's own toString for clientReserve.
        StringBuilder sb = CommonUtils.newBuilderStr("RecReqClientInfo{scene=");
        sb.append(this.scene);
        sb.append(", lng=");
        sb.append(this.lng);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", deviceId='");
        CommonUtils.appendStrCharStr(sb, this.deviceId, '\'', ", os='");
        CommonUtils.appendStrCharStr(sb, this.os, '\'', ", osVersion='");
        CommonUtils.appendStrCharStr(sb, this.osVersion, '\'', ", clientVersion='");
        CommonUtils.appendStrCharStr(sb, this.clientVersion, '\'', ", vendor='");
        CommonUtils.appendStrCharStr(sb, this.vendor, '\'', ", model='");
        CommonUtils.appendStrCharStr(sb, this.model, '\'', ", imsi='");
        CommonUtils.appendStrCharStr(sb, this.imsi, '\'', ", imei='");
        CommonUtils.appendStrCharStr(sb, this.imei, '\'', ", net='");
        CommonUtils.appendStrCharStr(sb, this.net, '\'', ", resolution='");
        CommonUtils.appendStrCharStr(sb, this.resolution, '\'', ", country='");
        CommonUtils.appendStrCharStr(sb, this.country, '\'', ", language='");
        CommonUtils.appendStrCharStr(sb, this.language, '\'', ", requestTimes=");
        sb.append(this.requestTimes);
        sb.append(", requestType=");
        sb.append(this.requestType);
        sb.append(", lastUid='");
        CommonUtils.appendStrCharStr(sb, this.lastUid, '\'', ", clientReserve=");
        sb.append(this.clientReserve);
        sb.append(", queryGender=");
        sb.append(this.queryGender);
        sb.append(", logid=");
        sb.append(this.logid);
        sb.append(", tz='");
        CommonUtils.appendStrCharStr(sb, this.tz, '\'', ", locale='");
        CommonUtils.appendStrCharStr(sb, this.locale, '\'', ", dpi=");
        sb.append(this.dpi);
        sb.append(", isp='");
        CommonUtils.appendStrCharStr(sb, this.isp, '\'', ", currentChannel='");
        CommonUtils.appendStrCharStr(sb, this.currentChannel, '\'', ", originChannel='");
        CommonUtils.appendStrCharStr(sb, this.originChannel, '\'', ", sdkVersion='");
        CommonUtils.appendStrCharStr(sb, this.sdkVersion, '\'', ", appkey='");
        CommonUtils.appendStrCharStr(sb, this.appkey, '\'', ", guid='");
        CommonUtils.appendStrCharStr(sb, this.guid, '\'', ", hdid='");
        CommonUtils.appendStrCharStr(sb, this.hdid, '\'', ", province='");
        CommonUtils.appendStrCharStr(sb, this.province, '\'', ", osDesc='");
        return CommonUtils.appendStrChars(sb, this.osDesc, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Reads in exactly marshall's order. On underflow it rethrows InvalidProtocolData; fields
        // read before the failure hold new values and later ones keep their old values.
        try {
            this.scene = in.getInt();
            this.lng = in.getInt();
            this.lat = in.getInt();
            this.deviceId = PushHelper.readShortString(in);
            this.os = PushHelper.readShortString(in);
            this.osVersion = PushHelper.readShortString(in);
            this.clientVersion = PushHelper.readShortString(in);
            this.vendor = PushHelper.readShortString(in);
            this.model = PushHelper.readShortString(in);
            this.imsi = PushHelper.readShortString(in);
            this.imei = PushHelper.readShortString(in);
            this.net = PushHelper.readShortString(in);
            this.resolution = PushHelper.readShortString(in);
            this.country = PushHelper.readShortString(in);
            this.language = PushHelper.readShortString(in);
            this.requestTimes = in.getInt();
            this.requestType = in.getInt();
            this.lastUid = PushHelper.readShortString(in);
            // Decodes into the existing clientReserve map rather than a new one, between lastUid
            // and queryGender as marshall wrote it.
            PushHelper.unmarshallMap(in, this.clientReserve, String.class, String.class);
            this.queryGender = in.getInt();
            this.logid = in.getLong();
            this.tz = PushHelper.readShortString(in);
            this.locale = PushHelper.readShortString(in);
            this.dpi = in.getInt();
            this.isp = PushHelper.readShortString(in);
            this.currentChannel = PushHelper.readShortString(in);
            this.originChannel = PushHelper.readShortString(in);
            this.sdkVersion = PushHelper.readShortString(in);
            this.appkey = PushHelper.readShortString(in);
            this.guid = PushHelper.readShortString(in);
            this.hdid = PushHelper.readShortString(in);
            this.province = PushHelper.readShortString(in);
            this.osDesc = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
