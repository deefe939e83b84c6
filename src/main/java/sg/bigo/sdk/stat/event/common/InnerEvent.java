/*
 * Represents one stats event: an id, an event-info map, a log-extra map, two timestamps, a network
 * label and coordinates, encoded as a Marshallable for the common event's events collection. A new
 * event gets its timestamps, network and location from fillNecessaryFields, and caller extras plus
 * the device ABI list and Android id from fillExtraFields. Event info arrives through addEventInfo
 * or addEventInfoMap, and parseEventCache runs this same sequence on info restored from JSON.
 * marshall writes time, lng, lat, net, log_extra, event_id and event_info in that order,
 * unmarshall reads them in the same order, and size() has to count the same fields.
 */
package sg.bigo.sdk.stat.event.common;

import android.content.Context;
import android.os.Build;

import net.renvatec.marshall.Marshallable;
import app.stat.device.DeviceInfoKt;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.event.Event;
import sg.bigo.sdk.stat.util.NetworkUtil;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class InnerEvent implements Marshallable, Event, Serializable {
    /** The supported ABI list, built once per process. */
    private static String abiCache = "";
    private String event_id;
    private HashMap<String, String> event_info = new HashMap<>();
    private long lat;
    private long lng;
    private HashMap<String, String> log_extra = new HashMap<>();
    private String net;
    /**
     * Local clock time at fill; it is not part of marshall, size or unmarshall, so it does not
     * survive an encode and decode round trip.
     */
    private long recordTime;
    private long time;

    public InnerEvent() {
        // Every new event starts with these two extras; extras with the same keys overwrite them,
        // and unmarshall drops them in favour of the decoded map.
        this.log_extra.put("initialize", "false");
        this.log_extra.put("stat_ver", "2.5.0");
    }

    /**
     * Rebuilds a cached event from its JSON info map, filled like a new event; null when the JSON
     * does not parse.
     */
    public static InnerEvent parseEventCache(Context context, Config config, Session session, String eventId, String json, Map<String, String> extraInfo) {
        HashMap<String, String> info = new HashMap<>();
        try {
            // Malformed JSON makes the method return null, so callers must handle a missing event.
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each top-level value is stored as its optString text, with "NULL" as the
                // fallback.
                info.put(key, jsonObject.optString(key, "NULL"));
            }
        } catch (JSONException e) {
            return null;
        }
        InnerEvent event = new InnerEvent();
        event.event_id = eventId;
        event.addEventInfoMap(info);
        // Filling happens at parse time, so time, recordTime, net and location describe the moment
        // of parsing, not when the event was first recorded.
        event.fillNecessaryFields(context, config);
        event.fillExtraFields(context, config, session, extraInfo);
        return event;
    }

    public final void addEventInfo(String key, String value) {
        // A null value becomes "NULL", and a repeated key overwrites the earlier value.
        this.event_info.put(key, value == null ? "NULL" : value);
    }

    public final void addEventInfoMap(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            addEventInfo(entry.getKey(), entry.getValue());
        }
    }

    public final void addExtra(String key, String value) {
        this.log_extra.put(key, value == null ? "NULL" : value);
    }

    public final void addExtraMap(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            addExtra(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void fillExtraFields(Context context, Config config, Session session, Map<String, String> extraMap) {
        // Copying keeps the caller's map unchanged; the abi and androidId entries put afterwards
        // overwrite any same-named keys from extraMap.
        HashMap hashMap = new HashMap(extraMap);
        // The supported ABI list is built once and cached
        String abiFromPref = abiCache;
        // An empty cache means the list has not been built yet; once it is set, later events in
        // the process reuse the stored string.
        if (!(abiFromPref.length() > 0)) {
            HashSet hashSet = new HashSet();
            for (String abi : Build.SUPPORTED_ABIS) {
                hashSet.add(abi);
            }
            // The HashSet drops duplicates, and its string form looks like "[arm64-v8a,
            // armeabi-v7a]", with the order set by hashing rather than by the device's preference.
            String abiList = hashSet.toString();
            abiCache = abiList;
            abiFromPref = abiList;
        }
        hashMap.put("abi", abiFromPref);
        hashMap.put("androidId", DeviceInfoKt.getAndroidId(context, config.getInfoProvider()));
        addExtraMap(hashMap);
    }

    @Override
    public void fillNecessaryFields(Context context, Config config) {
        long adjustedTs = config.getInfoProvider().getAdjustedTs();
        long currentTimeMillis = System.currentTimeMillis();
        // With adjustedTs 0 or negative, time and recordTime both equal the current millis; with a
        // positive value, time takes the provider's value and recordTime keeps the local clock.
        if (adjustedTs <= 0) {
            adjustedTs = currentTimeMillis;
        }
        this.time = adjustedTs;
        this.recordTime = currentTimeMillis;
        NetworkUtil networkUtil = NetworkUtil.INSTANCE;
        int networkType = networkUtil.getNetworkType(context, false);
        // Maps type 1 to "2g", 2 to "3g", 3 to "wifi", 4 to "4g" and 5 to "5g"; any other value
        // gives "other".
        this.net = networkType != 1 ? networkType != 2 ? networkType != 3 ? networkType != 4 ? networkType != 5 ? "other" : "5g" : "4g" : "wifi" : "3g" : "2g";
        this.lng = config.getInfoProvider().getLongitude();
        this.lat = config.getInfoProvider().getLatitude();
    }

    public final String getEvent_id() {
        return this.event_id;
    }

    public final HashMap<String, String> getEvent_info() {
        return this.event_info;
    }

    public final long getLat() {
        return this.lat;
    }

    public final long getLng() {
        return this.lng;
    }

    public final HashMap<String, String> getLog_extra() {
        return this.log_extra;
    }

    public final String getNet() {
        return this.net;
    }

    public final long getRecordTime() {
        return this.recordTime;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        if (byteBuffer == null) {
            byteBuffer = ByteBuffer.allocate(size());
        }
        // These three longs take 24 bytes, which is the constant added in size().
        byteBuffer.putLong(this.time);
        byteBuffer.putLong(this.lng);
        byteBuffer.putLong(this.lat);
        PushHelper.marshallString(byteBuffer, this.net);
        PushHelper.marshallMap(byteBuffer, this.log_extra, String.class);
        PushHelper.marshallString(byteBuffer, this.event_id);
        PushHelper.marshallMap(byteBuffer, this.event_info, String.class);
        return byteBuffer;
    }

    public final void setEvent_id(String eventId) {
        this.event_id = eventId;
    }

    public final void setEvent_info(HashMap<String, String> hashMap) {
        this.event_info = hashMap;
    }

    public final void setLat(long lat) {
        this.lat = lat;
    }

    public final void setLng(long lng) {
        this.lng = lng;
    }

    public final void setLog_extra(HashMap<String, String> hashMap) {
        this.log_extra = hashMap;
    }

    public final void setNet(String net) {
        this.net = net;
    }

    public final void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    @Override
    public int size() {
        // Matches marshall field for field: the map and string sizes come from PushHelper, and 24
        // covers time, lng and lat.
        return PushHelper.calcMapMarshallSize(this.event_info) + PushHelper.calcStringMarshallSize(this.event_id) + PushHelper.calcMapMarshallSize(this.log_extra) + PushHelper.calcStringMarshallSize(this.net) + 24;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("CustomEvent(event_id=");
        builder.append(this.event_id);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", recordTime=");
        builder.append(this.recordTime);
        builder.append(", lng=");
        builder.append(this.lng);
        builder.append(", lat=");
        builder.append(this.lat);
        builder.append(", net=");
        builder.append(this.net);
        builder.append(", log_extra=");
        builder.append(this.log_extra);
        builder.append(", event_info=");
        return CommonUtils.hashMapToString(builder, this.event_info, ')');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            if (byteBuffer == null) {
                byteBuffer = ByteBuffer.allocate(size());
            }
            this.time = byteBuffer.getLong();
            this.lng = byteBuffer.getLong();
            this.lat = byteBuffer.getLong();
            this.net = PushHelper.readShortString(byteBuffer);
            // Fresh maps replace the old ones, so after decoding only the decoded entries remain,
            // and the constructor defaults and earlier extras are gone.
            HashMap<String, String> hashMap = new HashMap<>();
            this.log_extra = hashMap;
            PushHelper.unmarshallMap(byteBuffer, hashMap, String.class, String.class);
            this.event_id = PushHelper.readShortString(byteBuffer);
            HashMap<String, String> hashMap2 = new HashMap<>();
            this.event_info = hashMap2;
            PushHelper.unmarshallMap(byteBuffer, hashMap2, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        // The same value for every InnerEvent.
        return 268801;
    }
}
