/*
 * Builds the page-load stat with report code "05304013". The constructor applies defaults picked
 * by a bit mask, then derives a normalized URL, host and path from url. fillParams writes, in
 * order: the stat's own values, the network type, the shared CommonParams, cache and engine
 * switches, effect flags for non-zero results, and the caller's extras. Because later puts replace
 * earlier ones, extras can override any key, base keys included. The static coldLoad flag is
 * shared by all instances.
 */
package app.stat.report.page;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.core.AppState;
import app.core.LoginChecker;
import app.crash.core.MiscUtils;
import app.lifecycle.ActivityTracker;
import kotlin.ResultKt;
import app.stat.report.CommonParams;
import app.stat.report.ReportHolder;

import java.util.HashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import nimbus.client.NimbusConfiguration;
import platform.base.mobile.android.nimbus.NimbusClientHolder;
import nimbus.client.log.NimbusLog;

import sg.bigo.web.WebViewSDK;
import sg.bigo.webcache.WebCacher;

public final class PageLoadStat extends StatBase {

    /**
     * Host of url, or "" when url has none or parsing throws.
     */
    public String host;

    public final int httpCode;

    /**
     * Caller extras, possibly null. fillParams writes them last.
     */
    public final Map<String, String> extraParams;
    /**
     * Normalized form of url, set in the constructor before host and path.
     */
    public String formatUrl;
    public final String originalUrl;

    public String path;
    public final String reportCode;

    public final int errorCode;

    public final String url;

    public final String dnsIps;

    /**
     * Zero means the load_url_cost key is left out.
     */
    public final long loadUrlCost;

    public final long time;

    public final String dnsFirst;

    /**
     * Zero means the load_time key is left out.
     */
    public final long loadTime;

    /**
     * Any non-zero value adds the effect flags; 1 also clears coldLoad.
     */
    public final int result;

    public PageLoadStat(int pageId, int result,
                        String url, String originalUrl, String dnsIps,
                        String dnsFirst, long time, int httpCode, int errorCode,
                        long loadTime, long loadUrlCost, Map<String, String> extraParams, int defaultsMask) {

        super(pageId);
        // each set bit of defaultsMask replaces the matching argument with its default
        this.result = result;
        // The mask never tests bits 1 and 2, so pageId and result are always taken as given.
        this.url = (defaultsMask & 4) != 0 ? "" : url;
        this.originalUrl = (defaultsMask & 8) != 0 ? "" : originalUrl;
        this.dnsIps = (defaultsMask & 0x10) != 0 ? "" : dnsIps;
        this.dnsFirst = (defaultsMask & 0x20) != 0 ? "" : dnsFirst;
        this.time = (defaultsMask & 0x40) != 0 ? 0L : time;
        this.httpCode = (defaultsMask & 0x80) != 0 ? 0 : httpCode;
        this.errorCode = (defaultsMask & 0x100) == 0 ? errorCode : 0;
        this.loadTime = (defaultsMask & 0x200) != 0 ? 0L : loadTime;
        this.loadUrlCost = (defaultsMask & 0x400) == 0 ? loadUrlCost : 0L;
        this.extraParams = (defaultsMask & 0x800) != 0 ? new HashMap<>() : extraParams;
        this.reportCode = "05304013";

        // These start as "" so they stay non-null if a step below throws. Because formatUrl is
        // assigned first, a failure in Uri.parse can leave formatUrl filled while host and path
        // are still "".
        this.host = "";
        this.path = "";
        this.formatUrl = "";

        // Any throwable is swallowed here; the stack trace is printed only while AppState.enabled
        // is false.
        try {

            formatUrl = MiscUtils.normalizeUrl(this.url);
            Uri uri = Uri.parse(this.url);
            Intrinsics.checkExpressionValueIsNotNull(uri, "it");
            String uriHost = uri.getHost();
            if (uriHost == null) {
                uriHost = "";
            }
            this.host = uriHost;

            String uriPath = uri.getPath();
            if (uriPath == null) {
                uriPath = "";
            }
            this.path = uriPath;

        } catch (Throwable error) {
            if (!AppState.enabled) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Reports a page load with pageId 1 and result 99, using html as both url and originalUrl.
     */
    public static final void reportLifeAgent(String html, String ips, String firstIp, long time, long loadTime, long loadUrlCost) {

        Intrinsics.checkParameterIsNotNull(html, "html");
        Intrinsics.checkParameterIsNotNull(ips, "ips");
        Intrinsics.checkParameterIsNotNull(firstIp, "firstIp");
        // Mask 2432 is 0x800 + 0x100 + 0x80. So httpCode and errorCode become 0 and extraParams a
        // new empty HashMap, while the strings and timings keep their arguments.
        MiscUtils.reportStat(new PageLoadStat(1,
                99, html, html, ips, firstIp, time, 0, 0, loadTime, loadUrlCost, null, 2432));
        // A logging failure is caught and turned into a discarded failure value, so it never
        // undoes the report above.
        try {
            NimbusLog.log("Nimbus", "life-agent: result=" + 99 + ", url=" + html + ", dnsIPS=" + ips + ", firstIP=" + firstIp + ", originUrl=" + html + ", time=" + time + ", loadTime=" + loadTime + ",  loadUrlCost=" + loadUrlCost, null);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    @Override // app.stat.report.page.StatBase
    public String getReportCode() {
        return this.reportCode;
    }

    @Override // app.stat.report.page.StatBase
    public void fillParams(Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        String urlValue = this.url;
        if (urlValue == null) {
            urlValue = "null";
        }
        map.put("url", urlValue);
        String originalUrlValue = this.originalUrl;
        if (originalUrlValue == null) {
            originalUrlValue = "null";
        }
        map.put("original_url", originalUrlValue);
        String formatUrlValue = this.formatUrl;
        if (formatUrlValue == null) {
            formatUrlValue = "null";
        }
        map.put("format_url", formatUrlValue);
        String dnsIpsValue = this.dnsIps;
        if (dnsIpsValue == null) {
            dnsIpsValue = "null";
        }
        map.put("dns_ips", dnsIpsValue);
        String dnsFirstValue = this.dnsFirst;
        if (dnsFirstValue == null) {
            dnsFirstValue = "null";
        }
        map.put("dns_first", dnsFirstValue);
        String platform = "android";
        map.put("platform", platform != null ? platform : "null");
        map.put("sdk_version", String.valueOf(Build.VERSION.SDK_INT));
        String hostValue = this.host;
        if (hostValue == null) {
            hostValue = "null";
        }
        map.put("host", hostValue);
        String pathValue = this.path;
        if (pathValue == null) {
            pathValue = "null";
        }
        map.put("path", pathValue);
        map.put("time", String.valueOf(this.time));
        map.put("http_code", String.valueOf(this.httpCode));
        map.put("error_code", String.valueOf(this.errorCode));
        map.put("result", String.valueOf(this.result));
        long loadTimeValue = this.loadTime;
        // Defaulted or zero timings produce no key rather than "0".
        if (loadTimeValue != 0) {
            map.put("load_time", String.valueOf(loadTimeValue));
        }
        long loadUrlCostValue = this.loadUrlCost;
        if (loadUrlCostValue != 0) {
            map.put("load_url_cost", String.valueOf(loadUrlCostValue));
        }
        try {
            String network;
            // Wi-Fi is checked first. Otherwise the mobile subtype is mapped: 1, 2, 4 or 16 gives
            // "2g"; 3, 5, 6, 8, 9, 10, 12, 14, 15 or 17 gives "3g"; 13 gives "4g"; anything else
            // gives "fight". For example, subtype 13 misses both lists and ends as "4g". The
            // subtype is read afresh for each test.
            if (LoginChecker.isWifiConnected()) {
                network = "wifi";
            } else {
                int networkType = LoginChecker.getMobileSubtype();
                if (networkType == 4 || networkType == 16 || networkType == 2 || networkType == 1) {
                    network = "2g";
                } else {
                    int secondNetworkType = LoginChecker.getMobileSubtype();
                    network = (secondNetworkType == 3 || secondNetworkType == 8 || secondNetworkType == 5 || secondNetworkType == 6 || secondNetworkType == 12 || secondNetworkType == 9 || secondNetworkType == 10 || secondNetworkType == 14 || secondNetworkType == 15 || secondNetworkType == 17) ? "3g" : LoginChecker.getMobileSubtype() == 13 ? "4g" : "fight";
                }
            }
            map.put("network", network != null ? network : "null");
        } catch (Throwable error) {
            if (!AppState.enabled) {
                error.printStackTrace();
            }
        }

        // While no CommonParams is set, the common keys, rtt and uid are all left out.
        CommonParams commonParams = ReportHolder.commonParams;
        if (commonParams != null) {
            map.putAll(commonParams.params);
            // rtt is always the text "null".
            map.put("rtt", "null");

            // The uid comes from calling the provider on each fill. A missing provider or a null
            // result is written as "null".
            Function0<String> hookGetRequestIp = commonParams.uidProvider;
            String uid = null;
            if (hookGetRequestIp != null) {
                Intrinsics.checkParameterIsNotNull(hookGetRequestIp, "$this$get");
                uid = hookGetRequestIp.invoke();
            }
            if (uid == null) {
                uid = "null";
            }
            map.put("uid", uid);
        }

        // The app's Nimbus client (null when its setup failed); the engine has no async load, web
        // pool or overwall switch, so those go out as false.
        NimbusConfiguration client = NimbusClientHolder.manager.client;
        NimbusConfiguration.NimbusConfig config = client != null ? client.config : null;
        map.put("async_load", "false");
        map.put("web_cache", String.valueOf(WebCacher.Companion.getInstance().isCacheEnabled()));
        map.put("web_app", String.valueOf(WebCacher.Companion.getInstance().isWebAppEnabled()));
        map.put("net_delay", String.valueOf(WebCacher.Companion.getInstance().isActive()));
        map.put("web_pool", "false");
        // Both res_cache and bigo_http report false when the Nimbus client or its config is
        // absent.
        map.put("res_cache", String.valueOf(config != null && config.getResourceCacheEnabled()));
        map.put("basic_lib", String.valueOf(WebCacher.Companion.getInstance().isPreloadEnabled()));
        map.put("overwall", "false");
        map.put("html_inject", String.valueOf(WebViewSDK.INSTANC.isEnableStatisticInject()));
        map.put("bigo_http", String.valueOf(config != null && config.getHttpClient() != null));

        // Effect flags are added only for a non-zero result, so a result of 0 sends none of the
        // *_effect keys.
        if (this.result != 0) {
            ActivityTracker activityTracker = ActivityTracker.instance;
            String originalUrlForKey = this.originalUrl;

            // The flag is looked up by the normalized original URL, and a missing entry counts as
            // false. The cache status below uses the raw url instead.
            String key = MiscUtils.normalizeUrl(originalUrlForKey);
            Intrinsics.checkParameterIsNotNull(key, "url");
            Boolean asyncLoadFlag = ActivityTracker.activityFlags.get(key);
            map.put("async_load_effect", String.valueOf(asyncLoadFlag != null ? asyncLoadFlag.booleanValue() : false));
            map.put("web_pool_effect", "false");
            String cacheUrl = this.url;
            Intrinsics.checkParameterIsNotNull(cacheUrl, "url");
            WebCacher webCacher = WebCacher.Companion.getInstance();

            map.put("web_cache_effect", String.valueOf(webCacher.getCacheStatus(cacheUrl)));
        }
        // Every stat filled while coldLoad is true reports cold_load "true". Only a stat with
        // result 1 switches it off for all later stats.
        if (coldLoad) {
            map.put("cold_load", Boolean.TRUE.toString());
            if (this.result == 1) {
                coldLoad = false;
            }
        }
        Map<String, String> extraParams1 = this.extraParams;
        if (extraParams1 != null) {
            for (Map.Entry<String, String> entry : extraParams1.entrySet()) {
                // TextUtils.isEmpty is also true for null, so entries with a null or empty key or
                // value are skipped before the checks below.
                if (!TextUtils.isEmpty(entry.getKey())) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        String entryKey = entry.getKey();
                        if (entryKey != null) {
                            String value = entry.getValue();
                            if (value != null) {
                                String valueText = value.toString();
                                if (valueText == null) {
                                    valueText = "null";
                                }
                                map.put(entryKey, valueText);
                            } else {
                                throw null;
                            }
                        } else {
                            throw null;
                        }
                    }
                }
            }
        }
    }
    /**
     * Shared by all instances and starts true, so the first successful load after startup is
     * marked cold.
     */
    public static boolean coldLoad = true;
}
