package app.media.transfer;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callbacks.RennoRexUtils;
import app.core.AppState;
import app.logging.Logger;
import app.login.YYGlobals;
import app.net.info.NetworkUtils2;
import app.webauth.token.AuthListener;
import app.webauth.token.AuthTokenService;
import app.webauth.token.CallbackRegistry;
import app.webview.bridge.JsEvent;
import com.yy.sdk.util.NetWorkStateCache;

/**
 * Helpers shared by the web pages and their js bridge: result maps, callback events, tokens and urls.
 */
public final class WebJsUtils {
    public static final String TAG = "WebJsUtils";

    private WebJsUtils() {
    }

    public static Map<String, Object> buildResultMap(int code, String message, Map<String, ?> data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("message", message == null ? "" : message);
        if (data != null) {
            map.put("data", data);
        }
        return map;
    }

    public static JsEvent wrapCallbackMessage(JsEvent source, Map<String, Object> result) {
        JsEvent event = new JsEvent();
        event.type = "Callback";
        event.identifier = source.identifier;
        event.method = source.method;
        event.params = result;
        return event;
    }

    public static JsEvent createAppBaseMessage(String method, Map<String, Object> params) {
        JsEvent event = new JsEvent();
        event.type = "AppBase";
        event.identifier = String.valueOf(System.currentTimeMillis());
        event.method = method;
        event.params = params;
        return event;
    }

    public static String truncateTo1024(String text) {
        if (text == null || text.length() <= 1024) {
            return text;
        }
        return text.substring(0, 1024);
    }

    public static Map<String, Object> jsonObjectToMap(JSONObject object) {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJson(object.opt(key)));
        }
        return map;
    }

    private static Object fromJson(Object value) {
        if (value instanceof JSONObject) {
            return jsonObjectToMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * Builds "javascript:method(args)"; an int pair goes in bare, strings and other pairs quoted.
     */
    public static String buildJsCall(String method, Object... args) {
        if (TextUtils.isEmpty(method)) {
            return null;
        }
        StringBuilder builder = new StringBuilder("javascript:").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            Object arg = args[i];
            if (arg instanceof NameValuePair) {
                NameValuePair pair = (NameValuePair) arg;
                if ("methodparam_int".equals(pair.name) && !TextUtils.isEmpty(pair.value)) {
                    builder.append(pair.value);
                } else {
                    builder.append(JSONObject.quote(pair.value == null ? "" : pair.value));
                }
            } else {
                builder.append(JSONObject.quote(arg == null ? "" : String.valueOf(arg)));
            }
        }
        return builder.append(')').toString();
    }

    public static int getNetworkType() {
        return NetworkUtils2.getNetworkType(AppState.getContext());
    }

    public static Map<String, Object> getNetworkInfo() {
        HashMap<String, Object> map = new HashMap<>();
        boolean available = NetWorkStateCache.InstanceHolder.INSTANCE.isConnected();
        map.put("isAvailable", available ? 1 : -1);
        map.put("networkStatus", available ? getNetworkType() : 3);
        return map;
    }

    public static String buildUserAgent(String userAgent) {
        Context context = AppState.getContext();
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            Logger.warn(TAG, "buildUserAgent: " + e.getMessage());
        }
        return (userAgent == null ? "" : userAgent) + " " + context.getPackageName() + "/" + version;
    }

    /**
     * Asks for the web token of url's host for the current user; the answer comes to listener.
     */
    public static void getAuthToken(String url, AuthListener listener) {
        int uid = RennoRexUtils.getMyUid();
        AuthTokenService tokenService = YYGlobals.getAuthTokenService();
        if (uid == 0 || tokenService == null) {
            try {
                listener.onError(-1);
            } catch (RemoteException e) {
                Logger.warn(TAG, "getAuthToken: " + e.getMessage());
            }
            return;
        }
        CallbackRegistry.getInstance().tokenFetcher.requestToken(uid, url, tokenService, listener);
    }

    public static String appendTokenAndSeqId(String url, String token, int seqId) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("token", token)
                .appendQueryParameter("seqid", String.valueOf(seqId))
                .build().toString();
    }

    public static String appendUrlParams(String url, String token, int seqId) {
        return appendTokenAndSeqId(url, token, seqId);
    }

    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        return trimmed.startsWith("//") ? "https:" + trimmed : trimmed;
    }

    public static String urlDecode(String tag, String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            Logger.warn(tag, "urlDecode failed: " + e.getMessage());
            return text;
        }
    }

    public static boolean isHttpUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static boolean isBase64Data(String data) {
        return data != null && data.startsWith("data:") && data.contains(";base64,");
    }

    public static byte[] base64ToBytes(String data) {
        if (!isBase64Data(data)) {
            return null;
        }
        try {
            return Base64.decode(data.substring(data.indexOf(";base64,") + 8), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Logger.warn(TAG, "base64ToBytes: " + e.getMessage());
            return null;
        }
    }

    /**
     * Writes a base64 data url to a cache file and returns its path, or null.
     */
    public static String saveBase64Image(String data) {
        byte[] bytes = base64ToBytes(data);
        if (bytes == null) {
            return null;
        }
        String mime = data.substring(5, data.indexOf(";base64,"));
        String ext = mime.startsWith("image/") ? mime.substring(6) : "png";
        File dir = new File(AppState.getContext().getCacheDir(), "web_image");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + "." + ext);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file.getAbsolutePath();
        } catch (Exception e) {
            Logger.warn(TAG, "saveBase64Image: " + e.getMessage());
            return null;
        }
    }
}
