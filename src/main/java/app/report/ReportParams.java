/*
 * Builds the flat string maps sent as web-view report events and hands them to a ReportSink.
 * Callers fill a HashMap with event fields, then add caller extras with mergeParams, URL-derived
 * keys with addUrlInfo and web-cache flags with addWebCacheInfo. They finish with
 * reportWithNetwork, which adds the global extras, a network label and, when a provider is set,
 * rtt and uid before sending. The static extraParams and provider are shared by every instance;
 * reportEvent sends a map unchanged.
 */
package app.report;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import kotlin.text.StringsKt;

import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import app.core.AppState;
import sg.bigo.web.WebViewSDK;
import sg.bigo.web.utils.NetworkUtils;
import sg.bigo.webcache.WebCacher;

public class ReportParams {
    /**
     * Global pairs copied into every map passed to reportWithNetwork, overwriting event fields
     * with the same name.
     */
    public static HashMap<String, String> extraParams = new HashMap<>();
    /**
     * Optional static source of rtt and uid; while it is null those keys are not added.
     */
    public static ReportInfo.Provider logger = null;
    /**
     * While null, reportWithNetwork still fills the map but nothing is sent or logged.
     */
    public ReportSink reporter;

    public final void mergeParams(HashMap<String, String> map, HashMap<String, String> extras) {
        if (extras == null || extras.size() <= 0) {
            return;
        }
        for (String key : extras.keySet()) {
            // Entries with an empty key or value are skipped. Others overwrite existing keys, so
            // an extra named "time" replaces the caller's own time field.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(extras.get(key))) {
                map.put(key, extras.get(key));
            }
        }
    }

    public final void addUrlInfo(HashMap<String, String> map, String url, String originalUrl) {
        String substring;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        map.put("url", url);
        map.put("original_url", originalUrl);
        String formatUrl = "";
        if (!TextUtils.isEmpty(url)) {
            try {
                if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                    substring = "http://" + url;
                } else {
                    URL parsed = new URL(url);
                    substring = parsed.getProtocol() + "://" + parsed.getHost() + parsed.getPath();
                }
            } catch (Exception e) {
                substring = url;
            }
            formatUrl = substring;
        }
        map.put("format_url", formatUrl);
        try {
            // Host and path come from a separate Uri parse of the raw url and are only set when
            // present.
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String path = uri.getPath();
            if (host != null) {
                map.put("host", host);
            }
            if (path != null) {
                map.put("path", path);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds, as String.valueOf text, the web cache status for this url plus the global cache,
     * web-app, active, statistic-injection and preload switches; an empty url adds nothing.
     */
    public final void addWebCacheInfo(HashMap<String, String> map, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        WebCacher.Companion companion = WebCacher.Companion;
        map.put("web_cache_effect", String.valueOf(companion.getInstance().getCacheStatus(url)));
        map.put("web_cache", String.valueOf(companion.getInstance().isCacheEnabled()));
        map.put("web_app", String.valueOf(companion.getInstance().isWebAppEnabled()));
        map.put("net_delay", String.valueOf(companion.getInstance().isActive()));
        map.put("html_inject", String.valueOf(WebViewSDK.INSTANC.isEnableStatisticInject()));
        map.put("basic_lib", String.valueOf(companion.getInstance().isPreloadEnabled()));
    }

    public final void reportWithNetwork(String event, HashMap<String, String> map) {
        // Global extras go in first so that the network, rtt and uid keys set below win over any
        // extra with the same name.
        map.putAll(extraParams);
        SoftReference<NetworkInfo> cachedInfo = NetworkUtils.cachedNetworkInfo;
        int sdkInt = Build.VERSION.SDK_INT;
        NetworkInfo info;
        try {
            // reuse the cached active network info, query it again once it is gone
            SoftReference<NetworkInfo> infoRef = NetworkUtils.cachedNetworkInfo;
            if (infoRef != null) {
                info = infoRef.get();
            } else {
                info = null;
            }
            if (info == null) {
                // The stale cache entry is cleared and the connectivity service is asked again; a
                // non-null answer is cached behind a soft reference for later calls.
                NetworkUtils.cachedNetworkInfo = null;
                ConnectivityManager manager = (ConnectivityManager) AppState.getSystemService2("connectivity");
                info = manager.getActiveNetworkInfo();
                if (info != null) {
                    NetworkUtils.cachedNetworkInfo = new SoftReference<>(info);
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a null connectivity service, leaves no network info, which ends
            // as "fight" below.
            info = null;
        }
        String network;
        try {
            // Type 1 counts as "wifi" only while connected or connecting. For type 0 the subtype
            // decides, and any other type uses subtype -1.
            if (info != null && info.getType() == 1 && info.isConnectedOrConnecting()) {
                network = "wifi";
            } else {
                int subtype;
                if (info != null && info.getType() == 0) {
                    subtype = info.getSubtype();
                } else {
                    subtype = -1;
                }
                // Subtypes 1, 2 and 4 are labelled "2g", and so is subtype 16 from SDK 25 on.
                boolean is2g = subtype == 4 || subtype == 2 || subtype == 1;
                if (!is2g && sdkInt >= 25) {
                    is2g = subtype == 16;
                }
                if (is2g) {
                    network = "2g";
                } else {
                    int mobileSubtype = -1;
                    if (info != null && info.getType() == 0) {
                        mobileSubtype = info.getSubtype();
                    }
                    // These nine subtypes are labelled "3g", and so is subtype 17 from SDK 25 on.
                    boolean is3g = mobileSubtype == 3 || mobileSubtype == 8 || mobileSubtype == 5
                            || mobileSubtype == 6 || mobileSubtype == 12 || mobileSubtype == 9
                            || mobileSubtype == 10 || mobileSubtype == 14 || mobileSubtype == 15;
                    if (!is3g && sdkInt >= 25) {
                        is3g = mobileSubtype == 17;
                    }
                    if (is3g) {
                        network = "3g";
                    } else if (info != null && info.isConnectedOrConnecting()) {
                        network = "4g";
                    } else {
                        network = "fight";
                    }
                }
            }
        } catch (Throwable e) {
            network = "fight";
        }
        map.put("network", network);
        ReportInfo.Provider provider = logger;
        if (provider != null) {
            // A null rtt or uid is replaced by an empty string before being stored.
            String rtt = provider.getRtt();
            if (rtt == null) {
                rtt = "";
            }
            ReportInfo.putField(map, "rtt", rtt);
            String uid = logger.getUid();
            ReportInfo.putField(map, "uid", uid != null ? uid : "");
        }
        ReportSink reportSink = this.reporter;
        if (reportSink != null) {
            try {
                // The map is logged at debug level only after a successful send. An exception from
                // the sink is logged as an error and not rethrown.
                reportSink.report(event, map);
                String logMessage = "event=" + event + ";" + map.toString();
                if (logMessage == null) {
                    logMessage = "";
                }
                LoggerHolder.logger.debug("WebKitReport", logMessage, null);
            } catch (Exception e) {
                String exc = e.toString();
                if (exc == null) {
                    exc = "";
                }
                LoggerHolder.logger.error("WebKitReport", exc, null);
            }
        }
    }

    /**
     * Sends a finished map as it is, with no extras, URL, cache or network fields; a null map or a
     * missing reporter sends nothing.
     */
    public void reportEvent(String event, Map<String, String> map) {
        if (map != null) {
            ReportSink reportSink = this.reporter;
            if (reportSink != null) {
                try {
                    reportSink.report(event, map);
                    String logMessage = "event=" + event + ";" + map.toString();
                    if (logMessage == null) {
                        logMessage = "";
                    }
                    LoggerHolder.logger.debug("WebKitReport", logMessage, null);
                } catch (Exception e) {
                    String exc = e.toString();
                    if (exc == null) {
                        exc = "";
                    }
                    LoggerHolder.logger.error("WebKitReport", exc, null);
                }
            }
        }
    }
}
