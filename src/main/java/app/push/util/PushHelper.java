package app.push.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.dordenor.link.ProtoItem;
import net.renvatec.lbs.ProxyAddress;
import net.renvatec.marshall.Marshallable;
import org.json.JSONException;
import org.json.JSONObject;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Field encoding shared by all protocol messages. Strings and byte arrays carry a 2-byte length
 * prefix (the int-length variants a 4-byte one); collections and maps carry a 4-byte element
 * count followed by their elements. Numbers are written in the buffer's own byte order.
 */
public final class PushHelper {

    /** The push SDK's application context, stored by PushSdkManager.init. */
    public static volatile Context context;

    private PushHelper() {
    }

    public static ByteBuffer marshallString(ByteBuffer out, String value) {
        return marshallBytes(out, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public static String readShortString(ByteBuffer in) throws InvalidProtocolData {
        byte[] bytes = readShortLengthBytes(in);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static int calcStringMarshallSize(String value) {
        return 2 + (value == null ? 0 : value.getBytes(StandardCharsets.UTF_8).length);
    }

    public static ByteBuffer marshallBytes(ByteBuffer out, byte[] value) {
        if (value == null) {
            out.putShort((short) 0);
        } else {
            out.putShort((short) value.length);
            out.put(value);
        }
        return out;
    }

    public static byte[] readShortLengthBytes(ByteBuffer in) throws InvalidProtocolData {
        int length = in.getShort() & 0xFFFF;
        return readRaw(in, length);
    }

    public static int calcBytesMarshallSize(byte[] value) {
        return 2 + (value == null ? 0 : value.length);
    }

    public static ByteBuffer marshallBytesWithIntLength(ByteBuffer out, byte[] value) {
        if (value == null) {
            out.putInt(0);
        } else {
            out.putInt(value.length);
            out.put(value);
        }
        return out;
    }

    public static byte[] readIntLengthBytes(ByteBuffer in) throws InvalidProtocolData {
        int length = in.getInt();
        if (length < 0) {
            throw new InvalidProtocolData("negative length " + length);
        }
        return readRaw(in, length);
    }

    private static byte[] readRaw(ByteBuffer in, int length) throws InvalidProtocolData {
        if (length > in.remaining()) {
            throw new InvalidProtocolData("length " + length + " exceeds remaining " + in.remaining());
        }
        byte[] bytes = new byte[length];
        in.get(bytes);
        return bytes;
    }

    public static ByteBuffer marshallCollection(ByteBuffer out, Collection<?> values, Class<?> elementClass) {
        if (values == null) {
            out.putInt(0);
            return out;
        }
        out.putInt(values.size());
        for (Object value : values) {
            marshallElement(out, value, elementClass);
        }
        return out;
    }

    public static <T> void unmarshallCollection(ByteBuffer in, Collection<? super T> values, Class<T> elementClass)
            throws InvalidProtocolData {
        int count = readCount(in);
        for (int i = 0; i < count; i++) {
            values.add(unmarshallElement(in, elementClass));
        }
    }

    public static int calcCollectionMarshallSize(Collection<?> values) {
        int size = 4;
        if (values != null) {
            for (Object value : values) {
                size += calcElementSize(value);
            }
        }
        return size;
    }

    public static ByteBuffer marshallMap(ByteBuffer out, Map<?, ?> values, Class<?> valueClass) {
        if (values == null) {
            out.putInt(0);
            return out;
        }
        out.putInt(values.size());
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            marshallElement(out, entry.getKey(), null);
            marshallElement(out, entry.getValue(), valueClass);
        }
        return out;
    }

    public static <K, V> void unmarshallMap(ByteBuffer in, Map<? super K, ? super V> values, Class<K> keyClass, Class<V> valueClass)
            throws InvalidProtocolData {
        int count = readCount(in);
        for (int i = 0; i < count; i++) {
            K key = unmarshallElement(in, keyClass);
            values.put(key, unmarshallElement(in, valueClass));
        }
    }

    public static int calcMapMarshallSize(Map<?, ?> values) {
        int size = 4;
        if (values != null) {
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                size += calcElementSize(entry.getKey()) + calcElementSize(entry.getValue());
            }
        }
        return size;
    }

    private static int readCount(ByteBuffer in) throws InvalidProtocolData {
        int count = in.getInt();
        // Every element takes at least one byte, so a count past the remaining bytes is corrupt.
        if (count < 0 || count > in.remaining()) {
            throw new InvalidProtocolData("bad element count " + count);
        }
        return count;
    }

    private static void marshallElement(ByteBuffer out, Object value, Class<?> declared) {
        if (value == null) {
            if (declared == String.class) {
                marshallString(out, null);
                return;
            }
            throw new IllegalArgumentException("null element of " + declared);
        }
        if (value instanceof Integer) {
            out.putInt((Integer) value);
        } else if (value instanceof Long) {
            out.putLong((Long) value);
        } else if (value instanceof Short) {
            out.putShort((Short) value);
        } else if (value instanceof Byte) {
            out.put((Byte) value);
        } else if (value instanceof String) {
            marshallString(out, (String) value);
        } else if (value instanceof byte[]) {
            marshallBytes(out, (byte[]) value);
        } else if (value instanceof Marshallable) {
            ((Marshallable) value).marshall(out);
        } else {
            throw new IllegalArgumentException("cannot marshall " + value.getClass().getName());
        }
    }

    private static int calcElementSize(Object value) {
        if (value == null || value instanceof String) {
            return calcStringMarshallSize((String) value);
        } else if (value instanceof Integer) {
            return 4;
        } else if (value instanceof Long) {
            return 8;
        } else if (value instanceof Short) {
            return 2;
        } else if (value instanceof Byte) {
            return 1;
        } else if (value instanceof byte[]) {
            return calcBytesMarshallSize((byte[]) value);
        } else if (value instanceof Marshallable) {
            return ((Marshallable) value).size();
        }
        throw new IllegalArgumentException("cannot size " + value.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <T> T unmarshallElement(ByteBuffer in, Class<T> type) throws InvalidProtocolData {
        Object value;
        if (type == Integer.class || type == int.class) {
            value = in.getInt();
        } else if (type == Long.class || type == long.class) {
            value = in.getLong();
        } else if (type == Short.class || type == short.class) {
            value = in.getShort();
        } else if (type == Byte.class || type == byte.class) {
            value = in.get();
        } else if (type == String.class) {
            value = readShortString(in);
        } else if (type == byte[].class) {
            value = readShortLengthBytes(in);
        } else if (Marshallable.class.isAssignableFrom(type)) {
            Marshallable item;
            try {
                item = (Marshallable) type.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new InvalidProtocolData(e);
            }
            item.unmarshall(in);
            value = item;
        } else {
            throw new InvalidProtocolData("cannot unmarshall " + type.getName());
        }
        return (T) value;
    }

    /**
     * A whole packet, little-endian: total length, uri and result code 200, then the message.
     */
    public static ByteBuffer buildPacket(int uri, Marshallable message) {
        ByteBuffer out = ByteBuffer.allocate(message.size() + 10);
        out.order(ByteOrder.LITTLE_ENDIAN);
        out.putInt(message.size() + 10);
        out.putInt(uri);
        out.putShort((short) 200);
        message.marshall(out);
        out.flip();
        return out;
    }

    /** The first int of the buffer (a packet's total length), read in the buffer's byte order. */
    public static int readFirstInt(ByteBuffer buffer) {
        return buffer.getInt(0);
    }

    /** The uri in the header of the packet that starts at the buffer's position. */
    public static int peekUri(ByteBuffer packet) {
        return packet.duplicate().order(ByteOrder.LITTLE_ENDIAN).getInt(packet.position() + 4);
    }

    /** The install channel the start saved (BaseApplication2: preferences "channel", key "channelName"). */
    public static String getAppChannel(Context context) {
        return context.getSharedPreferences("channel", Context.MODE_MULTI_PROCESS).getString("channelName", "");
    }

    /** The linkd addresses of an LBS answer, each host with its ports. */
    public static List<ProxyAddress> convertTags(List<ProtoItem> items) {
        List<ProxyAddress> addresses = new ArrayList<>();
        if (items != null) {
            for (ProtoItem item : items) {
                short[] ports = new short[item.ports.size()];
                for (int i = 0; i < ports.length; i++) {
                    ports[i] = item.ports.get(i);
                }
                addresses.add(new ProxyAddress(0, item.host, ports));
            }
        }
        return addresses;
    }

    private static Handler requestHandler;

    /** The handler of the shared thread that requests are sent from, started on first use. */
    public static synchronized Handler getRequestHandler() {
        if (requestHandler == null) {
            HandlerThread thread = new HandlerThread("proto-request");
            thread.start();
            requestHandler = new Handler(thread.getLooper());
        }
        return requestHandler;
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** Logs at error level; the throwable may be null. */
    public static void logError(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /** Logs an unexpected state or exception at error level; the throwable may be null. */
    public static void logException(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /** The url without its query, e.g. "a.js?v=1" gives "a.js". */
    public static String stripUrlQuery(String url) {
        int index = url.indexOf('?');
        return index >= 0 ? url.substring(0, index) : url;
    }

    /** The value under key in the JSON object text; null when it is absent or the text is no JSON. */
    public static String getJsonValue(String json, String key) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return object.has(key) ? object.optString(key) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Puts the value, logging instead of throwing when JSON rejects it. */
    public static void putJsonValue(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Log.w("PushHelper", "put json value failed, key: " + key, e);
        }
    }

    /**
     * The last location fix as the LBS login's position extension: a JSON object of its fields,
     * named as the location info names them; null when there is no fix.
     */
    public static String localeInfoToJson(app.location.CarrierInfo info) {
        if (info == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        putJsonValue(json, "province", info.province);
        putJsonValue(json, "city", info.city);
        putJsonValue(json, "zone", info.zone);
        putJsonValue(json, "address", info.address);
        putJsonValue(json, "cityCode", info.cityCode);
        putJsonValue(json, "adCode", info.adCode);
        putJsonValue(json, "latitude", info.latitude);
        putJsonValue(json, "longitude", info.longitude);
        putJsonValue(json, "countryCode", info.countryCode);
        putJsonValue(json, "networkCode", info.networkCode);
        return json.toString();
    }

    public static void putJsonBoolean(JSONObject json, String key, boolean value) {
        putJsonValue(json, key, value);
    }

    /** The app's version code from the package manager; 0 when it cannot be read. */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** A file of the network SDK's own data (device id records and the like) in the app's private "sdk" dir. */
    public static java.io.File getSdkFile(Context context, String name) {
        return new java.io.File(context.getDir("sdk", Context.MODE_PRIVATE), name);
    }
    /** The push token bookkeeping kept by TokenReporter, TokenUploadRecord and TokenInfo. */
    private static SharedPreferences pushPrefs() {
        return context.getSharedPreferences("lanvimex_push", Context.MODE_PRIVATE);
    }

    /** The uid whose uploaded token still has to be unbound on the server; 0 when none. */
    public static void saveDeleteUid(int uid) {
        pushPrefs().edit().putLong("delete_uid", uid).apply();
    }

    public static void saveTokenReportTime(long time) {
        pushPrefs().edit().putLong("token_report_ts", time).apply();
    }

    public static void setInvalidTokenExisted(boolean existed) {
        pushPrefs().edit().putBoolean("invalid_token_existed_this_device_uidd", existed).apply();
    }

    public static void saveUploadedType(int type) {
        pushPrefs().edit().putInt("uploaded_type", type).apply();
    }

    public static void saveUploadedTokenRegion(String region) {
        pushPrefs().edit().putString("uploaded_token_region", region).apply();
    }

    /** The token TokenReporter.saveToken stored for this type; "" when none. */
    public static String getSavedToken(int type) {
        return pushPrefs().getString("save_token_type_" + type, "");
    }

    public static String getSavedTokenRegion(int type) {
        return pushPrefs().getString("save_token_region_type_" + type, "");
    }

    /** The language of the current locale, e.g. "en", as the servers take it in requests. */
    public static String getLanguageCode() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /** A client of the content provider behind uri (null when there is none); the caller releases it. */
    public static android.content.ContentProviderClient acquireProviderClient(Context context, android.net.Uri uri) {
        return context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    private static final java.util.Set<String> reportedUris = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /**
     * Reports a protocol message (uri) that failed to decode, once per uri, inbound type and
     * source, so a stream of bad packets does not flood the log.
     */
    public static void reportThrottledUri(int uri, int type, String source) {
        if (reportedUris.add(uri + "/" + type + "/" + source)) {
            logError(source, "unmarshall failed, uri=" + uri + ", type=" + type, null);
        }
    }

    /** Every push token type, in the order a token is picked for upload: Mi, Huawei, vivo, oppo, then type 1. */
    public static final int[] TOKEN_TYPES = {2, 3, 31, 32, 1};

    /** The first token type that has a saved token, in TOKEN_TYPES order; fallback when none has. */
    public static int selectPushType(int fallback) {
        for (int type : TOKEN_TYPES) {
            if (!getSavedToken(type).isEmpty()) {
                return type;
            }
        }
        return fallback;
    }

    /** Starts the vivo push client, which must come before turning its push on. */
    public static void registerVivoPush(Context context) {
        com.vivo.push.PushClient.getInstance(context).initialize();
    }

    /**
     * Unpacks the zip file into destDir (created when missing); false when the file cannot be read
     * or an entry would land outside destDir.
     */
    public static boolean unzipFile(String zipPath, String destDir) {
        java.io.File dest = new java.io.File(destDir);
        byte[] buffer = new byte[8192];
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(
                new java.io.BufferedInputStream(new java.io.FileInputStream(zipPath)))) {
            String destPath = dest.getCanonicalPath() + java.io.File.separator;
            java.util.zip.ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                java.io.File out = new java.io.File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                java.io.File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (java.io.FileOutputStream os = new java.io.FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (java.io.IOException e) {
            logError("PushHelper", "unzip " + zipPath + " failed", e);
            return false;
        }
    }

    private static Handler dispatchHandler;

    /** The handler of the shared thread that hands push messages to their listeners, started on first use. */
    public static synchronized Handler getDispatchHandler() {
        if (dispatchHandler == null) {
            HandlerThread thread = new HandlerThread("push-dispatch");
            thread.start();
            dispatchHandler = new Handler(thread.getLooper());
        }
        return dispatchHandler;
    }

    /**
     * Tells the app of one push as OfflinePushTask tells it of an offline page: the push data
     * broadcast (command 0) with the payload, the push's type as extra_push_type, its sub type,
     * the current uid and any extras of the sender, limited to this package.
     */
    public static void broadcastPush(Context context, String payload, int subType, int type, android.os.Bundle extras, int uid) {
        if (context == null || payload == null) {
            Log.e("bigo-push", "broadcastPush error, context or payload is null.");
            return;
        }
        android.content.Intent intent = new android.content.Intent("sg.bigo.sdk.push.PushUtil.ACTION_PUSH_DATA");
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("extra_payload_array", new String[]{payload});
        intent.putExtra("extra_push_type", type);
        intent.putExtra("extra_push_sub_type", subType);
        intent.putExtra("extra_push_cmd", 0);
        intent.putExtra("extra_cur_uid", uid);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Posts task to handler while a partial wake lock named tag is held, so the device stays awake until the
     * task has run; the lock is released however the task ends (or at once if the post fails).
     */
    public static void postWithWakeLock(Context context, Handler handler, Runnable task, String tag) {
        android.os.PowerManager powerManager = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
        final android.os.PowerManager.WakeLock wakeLock = powerManager.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, tag);
        wakeLock.acquire();
        boolean posted = handler.post(() -> {
            try {
                task.run();
            } catch (Exception e) {
                Log.e("bigo-push", "ensure run task error", e);
            } finally {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        });
        if (!posted && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
