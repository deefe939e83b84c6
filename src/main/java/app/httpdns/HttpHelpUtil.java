/*
 * Static helpers for the HTTP layer. They map exceptions to the numeric error codes the
 * interceptors use, download a file through HttpService with an optional md5 check, and build and
 * parse the small url/url_t JSON used for uploaded media. The parsers share one rule: empty input,
 * bad JSON or a missing url gives an empty result rather than an exception.
 */
package app.httpdns;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.io.Closeable;
import java.io.File;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;
import app.threading.SdkHelper;
import service.http.HttpService;
import service.module.ModuleRegistry;
import sg.bigo.sdk.stat.util.MD5Utils;

public class HttpHelpUtil {
    /**
     * Handler bound to the main looper, created once when the class loads.
     */
    public static Handler mainHandler;

    static {
        Pattern.compile("yycall_[a-fA-F0-9]{32,32}");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public interface ResultCallback {
        void onResult(boolean success);
    }

    // Drops the last four characters of the file name
    public static boolean renameWithoutSuffix(File file) {
        // For example, "a/b.tmp" becomes "a/b". A path shorter than four characters makes
        // substring throw, and the returned value is renameTo's result.
        String path = file.getPath();
        return file.renameTo(new File(path.substring(0, path.length() - 4)));
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored, and any close failure is printed instead of thrown.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the url and url_t JSON as text, or null if building it fails.
     */
    public static String composeUrlAndThumb(String url, String thumbUrl) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("url", url);
            jSONObject.put("url_t", thumbUrl);
        } catch (JSONException e) {
            Logger.error("chat-app", "composeUrlAndThumb parse json failed:" + url + "," + thumbUrl, e);
            return null;
        }
        return jSONObject.toString();
    }

    public static void downloadFile(String url, final File file, final String md5, final ResultCallback callback) {
        // A null or empty URL fails at once with false, and no request is made.
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        ResultCallback md5CheckCallback = new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    // Deletes the downloaded file when its md5 differs from the expected one
                    if (!TextUtils.isEmpty(md5)) {
                        String fileMd5 = MD5Utils.fileMd5(file);
                        StringBuilder builder = new StringBuilder("get success: msgMd5=");
                        builder.append(md5);
                        builder.append(", md5=");
                        builder.append(fileMd5);
                        Logger.info("HttpHelpUtil", builder.toString());
                        if (!md5.equals(fileMd5)) {
                            Logger.warn("HttpHelpUtil", "get success: md5 check failed");
                            file.delete();
                        }
                    }
                    // Also reached after a mismatch deletes the file, so true here does not
                    // guarantee the file still exists.
                    if (callback != null) {
                        callback.onResult(true);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        };
        // md5CheckCallback is handed, together with the target file, to a FileDownloadCallback,
        // through which the download result arrives.
        ModuleRegistry.getModule(HttpService.class).get(url, null, new FileDownloadCallback(md5CheckCallback, file));
    }

    // Maps a request failure to a numeric error code
    public static int getErrorCode(Exception exc) {
        // A null message is treated as empty so the contains checks below cannot throw.
        String message;
        if (exc.getMessage() == null) {
            message = "";
        } else {
            message = exc.getMessage();
        }
        int code;
        // Order matters. The message test runs first, so any exception whose message contains
        // "Canceled" gets 50 whatever its type. ConnectException, NoRouteToHostException and
        // PortUnreachableException are checked before their parent SocketException, which gets 58.
        if (message.contains("Canceled")) {
            code = 50;
        } else if (exc instanceof UnknownHostException) {
            code = 51;
        } else if (exc instanceof SocketTimeoutException && message.contains("failed to connect")) {
            code = 52;
        } else if (exc instanceof SocketTimeoutException || message.contains("ETIMEDOUT")) {
            code = 53;
        } else if (exc instanceof ConnectException) {
            code = 55;
        } else if (exc instanceof NoRouteToHostException) {
            code = 56;
        } else if (exc instanceof PortUnreachableException) {
            code = 57;
        } else if (exc instanceof SocketException) {
            code = 58;
        } else if (exc instanceof HttpRetryException) {
            code = 59;
        } else if (exc instanceof MalformedURLException) {
            code = 60;
        } else {
            // An SSLException gets 61, and anything unmatched gets 54.
            code = exc instanceof SSLException ? 61 : 54;
        }
        return code;
    }

    /**
     * Returns a map with url, url_t and sts, or an empty map. sts can be an empty string, since
     * optString returns "" for a missing key.
     */
    public static Map<String, String> parseUrlAndThumbMap(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject stringToJsonObject = SdkHelper.stringToJsonObject("parse_url_thumb_from_result", result);
                String url = stringToJsonObject.optString("url");
                String thumbUrl = stringToJsonObject.optString("url_t");
                String sts = stringToJsonObject.optString("sts");
                // Both url and url_t must be present and not the literal text "null"; for example,
                // a url_t of "null" gives an empty map.
                if (TextUtils.isEmpty(url) || thumbUrl.isEmpty() || "null".equals(url) || "null".equals(thumbUrl)) {
                    return new HashMap<>();
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("url", url);
                hashMap.put("url_t", thumbUrl);
                hashMap.put("sts", sts);
                return hashMap;
            } catch (JSONException e) {
                // A JSONException is logged and a JsonStrNullException is ignored; both fall
                // through to the empty map.
                Logger.error("HttpHelpUtil", "parseUrlAndThumbFromResult() ", e);
            } catch (JsonStrNullException e) {
            }
        } else {
            Logger.info("HttpHelpUtil", "parseUrlAndThumbFromResult empty");
        }
        return new HashMap<>();
    }

    /**
     * Same rules as parseUrlAndThumbMap, but it ignores sts and returns a pair of nulls instead of
     * an empty map.
     */
    public static Pair<String, String> parseUrlAndThumbPair(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject stringToJsonObject = SdkHelper.stringToJsonObject("parse_url_thumb_from_result", result);
                String url = stringToJsonObject.optString("url");
                String thumbUrl = stringToJsonObject.optString("url_t");
                if (TextUtils.isEmpty(url) || thumbUrl.isEmpty() || "null".equals(url) || "null".equals(thumbUrl)) {
                    return new Pair<>(null, null);
                }
                return new Pair<>(url, thumbUrl);
            } catch (JSONException e) {
                Logger.error("HttpHelpUtil", "parseUrlAndThumbFromResult() ", e);
            } catch (JsonStrNullException e) {
            }
        } else {
            Logger.info("HttpHelpUtil", "parseUrlAndThumbFromResult empty");
        }
        return new Pair<>(null, null);
    }

    /**
     * Returns the url field, "" when the field is missing, or null for empty input or a parse
     * failure.
     */
    public static String parseUrlFromResult2(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            return SdkHelper.stringToJsonObject("parse_url_from_result", result).optString("url");
        } catch (JSONException e) {
            Logger.error("HttpHelpUtil", "parseUrlFromResult() ", e);
            return null;
        } catch (JsonStrNullException e) {
            return null;
        }
    }
}
