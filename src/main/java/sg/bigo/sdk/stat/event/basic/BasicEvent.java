/*
 * Holds the common header of a statistics event and converts it to and from a fixed binary layout
 * through PushHelper. fillNecessaryFields fills the header from the Config, the Context and device
 * helpers. addExtra and addExtraMap collect free-form key/value pairs in eventMap, which starts
 * with a stat_ver entry. size() predicts how many bytes marshall writes, so a buffer can be
 * allocated before writing. unmarshall reads the fields back in the same order that marshall
 * writes them, and subclasses may replace that layout.
 */
package sg.bigo.sdk.stat.event.basic;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.stat.device.DeviceInfoKt;
import net.renvatec.marshall.Marshallable;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.Event;
import sg.bigo.sdk.stat.util.NetworkUtil;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Every String field starts as an empty string rather than null, so a fresh event can be sized and
 * marshalled before any fill method runs.
 */
public abstract class BasicEvent implements Marshallable, Event, Serializable {
    private String appkey = "";
    private String ver = "";
    private String from = "";
    private String guid = "";
    private String sys = "";
    private String hdid = "";
    private String uid = "";
    private String alpha = "";
    /**
     * Written as one raw byte with no length prefix, which is why size() counts it as the literal
     * 1.
     */
    private byte netType;
    private String countryCode = "";
    /**
     * Final and never reassigned, so getEventMap, marshall and unmarshall in this class and in
     * subclasses all work on this same map instance.
     */
    private final HashMap<String, String> eventMap;
    private String model = "";
    private String osVersion = "";

    public BasicEvent() {
        HashMap<String, String> hashMap = new HashMap<>();
        this.eventMap = hashMap;
        // Every event carries this pair from construction onward, and a later addExtra with the
        // same key replaces it.
        hashMap.put("stat_ver", "2.5.0");
    }

    public final void addExtra(String key, String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // A null value is stored as the text "NULL", so values that arrive through this method are
        // never null. A repeated key replaces the earlier value.
        this.eventMap.put(key, value != null ? value : "NULL");
    }

    public final void addExtraMap(Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // Each entry goes through addExtra so that null values get the same "NULL" substitution as
        // single additions.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            addExtra(key, value);
        }
    }

    @Override // sg.bigo.sdk.stat.event.Event
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> extraMap) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(config, "config");
        Intrinsics.checkParameterIsNotNull(session, "session");
        Intrinsics.checkParameterIsNotNull(extraMap, "extraMap");
        int uri = uri();
        HashMap<String, String> eventMap = this.eventMap;
        Intrinsics.checkParameterIsNotNull(eventMap, "eventMap");
        Intrinsics.checkParameterIsNotNull(config, "config");
        // The info provider receives the event's uri() and an unmodifiable view of eventMap, so it
        // can read the current extras but cannot change them through that view.
        Map<String, String> basicEventMap = config.getInfoProvider().getBasicEventMap(uri, Collections.unmodifiableMap(eventMap));
        Intrinsics.checkParameterIsNotNull(eventMap, "map");
        if (basicEventMap != null) {
            throw null;
        }
    }

    @Override // sg.bigo.sdk.stat.event.Event
    public void fillNecessaryFields(Context context, Config config) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(config, "config");
        this.appkey = String.valueOf(config.getAppKey());
        this.ver = String.valueOf(DeviceInfoKt.getAppVersionCode(context));
        // A new random UUID is generated on each call, so filling the same event twice gives it a
        // different guid.
        this.guid = DeviceInfoKt.randomUuid();
        this.from = DeviceInfoKt.getAppChannel2(config);
        this.sys = DeviceInfoKt.getOsType(config);
        this.hdid = DeviceInfoKt.getHdid2(config);
        this.uid = DeviceInfoKt.getUserId2(config);
        // The debug flag becomes the text "1" when true and "0" when false.
        this.alpha = String.valueOf(config.isDebug() ? (byte) 1 : (byte) 0);
        this.countryCode = DeviceInfoKt.getCountryCode2(config);
        // The int network type is narrowed to a byte, keeping only its low eight bits.
        this.netType = (byte) NetworkUtil.INSTANCE.getNetworkType(context, false);
        DeviceInfoKt.getModel();
        // Model and OS version are read straight from android.os.Build.
        this.model = Build.MODEL;
        DeviceInfoKt.getOsRelease();
        this.osVersion = Build.VERSION.RELEASE;
    }

    public final String getAlpha() {
        return this.alpha;
    }

    public final String getAppkey() {
        return this.appkey;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up in later size() and
     * marshall results.
     */
    public final HashMap<String, String> getEventMap() {
        return this.eventMap;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getGuid() {
        return this.guid;
    }

    public final String getHdid() {
        return this.hdid;
    }

    public final String getModel() {
        return this.model;
    }

    public final byte getNetType() {
        return this.netType;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final String getSys() {
        return this.sys;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getVer() {
        return this.ver;
    }

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        // With no buffer supplied, exactly size() bytes are allocated. A caller-supplied buffer
        // needs at least that much room after its current position.
        if (out == null) {
            out = ByteBuffer.allocate(size());
        }
        PushHelper.marshallString(out, this.appkey);
        PushHelper.marshallString(out, this.ver);
        PushHelper.marshallString(out, this.from);
        PushHelper.marshallString(out, this.guid);
        PushHelper.marshallString(out, this.sys);
        PushHelper.marshallString(out, this.hdid);
        PushHelper.marshallString(out, this.uid);
        PushHelper.marshallString(out, this.alpha);
        // The map sits between alpha and netType. unmarshall must read in this same order, or
        // every later field is decoded from the wrong bytes.
        PushHelper.marshallMap(out, this.eventMap, String.class);
        out.put(this.netType);
        PushHelper.marshallString(out, this.countryCode);
        PushHelper.marshallString(out, this.model);
        PushHelper.marshallString(out, this.osVersion);
        Intrinsics.checkExpressionValueIsNotNull(out, "out");
        return out;
    }

    public final void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public final void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setFrom(String from) {
        this.from = from;
    }

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    public final void setHdid(String hdid) {
        this.hdid = hdid;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setNetType(byte netType) {
        this.netType = netType;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setSys(String sys) {
        this.sys = sys;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setVer(String ver) {
        this.ver = ver;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // The total is the marshalled size of each string, plus the map, plus 1 for the netType
        // byte. A field added to marshall but not here makes the writes run past a buffer
        // allocated from this size.
        int size = PushHelper.calcStringMarshallSize(this.model) + PushHelper.calcStringMarshallSize(this.countryCode) + PushHelper.calcMapMarshallSize(this.eventMap) + 1 + PushHelper.calcStringMarshallSize(this.alpha) + PushHelper.calcStringMarshallSize(this.uid) + PushHelper.calcStringMarshallSize(this.hdid) + PushHelper.calcStringMarshallSize(this.sys) + PushHelper.calcStringMarshallSize(this.guid) + PushHelper.calcStringMarshallSize(this.from) + PushHelper.calcStringMarshallSize(this.ver) + PushHelper.calcStringMarshallSize(this.appkey);
        return PushHelper.calcStringMarshallSize(this.osVersion) + size;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BasicEvent(appkey='");
        sb.append(this.appkey);
        sb.append("', ver='");
        sb.append(this.ver);
        sb.append("', from='");
        sb.append(this.from);
        sb.append("', guid='");
        sb.append(this.guid);
        sb.append("', sys='");
        sb.append(this.sys);
        sb.append("', hdid='");
        sb.append(this.hdid);
        sb.append("', uid='");
        sb.append(this.uid);
        sb.append("', alpha='");
        sb.append(this.alpha);
        sb.append("', netType=");
        sb.append(this.netType);
        sb.append(", countryCode='");
        sb.append(this.countryCode);
        sb.append("', model='");
        sb.append(this.model);
        sb.append("', osVersion='");
        sb.append(this.osVersion);
        sb.append("', eventMap=");
        sb.append(this.eventMap);
        sb.append(')');
        return sb.toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            ByteBuffer buffer = byteBuffer;
            // With no input buffer, the reads come from a newly allocated, zero-filled buffer of
            // size() bytes.
            if (byteBuffer == null) {
                buffer = ByteBuffer.allocate(size());
            }
            this.appkey = PushHelper.readShortString(buffer);
            this.ver = PushHelper.readShortString(buffer);
            this.from = PushHelper.readShortString(buffer);
            this.guid = PushHelper.readShortString(buffer);
            this.sys = PushHelper.readShortString(buffer);
            this.hdid = PushHelper.readShortString(buffer);
            this.uid = PushHelper.readShortString(buffer);
            this.alpha = PushHelper.readShortString(buffer);
            // The existing eventMap is passed in rather than replaced, and nothing clears it
            // first, so entries already present, such as stat_ver, are still there when the read
            // begins.
            PushHelper.unmarshallMap(buffer, this.eventMap, String.class, String.class);
            this.netType = buffer.get();
            this.countryCode = PushHelper.readShortString(buffer);
            this.model = PushHelper.readShortString(buffer);
            this.osVersion = PushHelper.readShortString(buffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
