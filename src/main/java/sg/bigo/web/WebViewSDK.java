/*
 * Holds process-wide web view settings in a single-constant enum, so every caller shares one
 * instance. Most members are plain getters and setters for flags and shared objects such as the
 * OkHttpClient and the cookie syncer, with no synchronization. The other methods write into other
 * shared holders: host lists in HostWhitelist, report fields and logger in ReportParams, the
 * report sink in WebKitReporter, URL replacements in UrlReplacer and the webkit logger in
 * LoggerHolder.
 */
package sg.bigo.web;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.web.intercept.util.WebHttpFetcher;
import app.web.host.HostWhitelist;
import app.report.ResourceCallback;
import app.report.ReportInfo;
import app.report.ReportSink;
import app.report.WebKitReporter;
import app.report.ReportParams;
import app.report.LoggerHolder;
import app.web.urlreplace.UrlReplacer;

public enum WebViewSDK {

    INSTANC;

    private boolean isDebug = false;
    /**
     * The only flag besides mEnableStatisticInject that starts true; the rest start false.
     */
    private boolean isAllSwitch = true;
    private boolean enableHostReplace = false;
    private boolean enableQueryReplace = false;
    private boolean hostReplaceAccurate = false;
    /**
     * Built eagerly and has no setter, so every caller of getWebHttpServer gets this same fetcher.
     */
    private WebHttpFetcher webHttpServer = new WebHttpFetcher();
    private boolean mEnableStatisticInject = true;

    /**
     * Both stay null until a setter runs, so readers must handle null.
     */
    private ResourceCallback cookiesSyncer = null;
    private OkHttpClient okHttpClient = null;

    private boolean useSecurityJsBridge = false;

    public boolean isUseSecurityJsBridge() {
        return useSecurityJsBridge;
    }

    public void setUseSecurityJsBridge(boolean useSecurityJsBridge) {
        this.useSecurityJsBridge = useSecurityJsBridge;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public boolean isAllSwitch() {
        return isAllSwitch;
    }

    public void setAllSwitch(boolean allSwitch) {
        isAllSwitch = allSwitch;
    }

    public boolean isEnableHostReplace() {
        return enableHostReplace;
    }

    public void setEnableHostReplace(boolean enableHostReplace) {
        this.enableHostReplace = enableHostReplace;
    }

    public boolean isEnableQueryReplace() {
        return enableQueryReplace;
    }

    public void setEnableQueryReplace(boolean enableQueryReplace) {
        this.enableQueryReplace = enableQueryReplace;
    }

    public boolean isHostReplaceAccurate() {
        return hostReplaceAccurate;
    }

    public void setHostReplaceAccurate(boolean hostReplaceAccurate) {
        this.hostReplaceAccurate = hostReplaceAccurate;
    }

    public WebHttpFetcher getWebHttpServer() {
        return webHttpServer;
    }

    public boolean isEnableStatisticInject() {
        return mEnableStatisticInject;
    }

    public void setEnableStatisticInject(boolean enableStatisticInject) {
        mEnableStatisticInject = enableStatisticInject;
    }

    public ResourceCallback getCookiesSyncer() {
        return cookiesSyncer;
    }

    public void setCookiesSyncer(ResourceCallback cookiesSyncer) {
        this.cookiesSyncer = cookiesSyncer;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public void addWhiteList(List<String> whiteList) {
        HostWhitelist.Holder.INSTANCE.addHosts(whiteList);
    }

    public void addWhiteList(String... whiteList) {
        HostWhitelist.Holder.INSTANCE.addHosts(whiteList);
    }

    /**
     * A null list is ignored, and empty or null entries are skipped. Each host is lowercased
     * before it goes into blockedHosts, so "Example.COM" is stored as "example.com".
     */
    public void addBlackList(List<String> blackList) {
        HostWhitelist instance = HostWhitelist.Holder.INSTANCE;
        // Throws at once if the whitelist holder is not yet set, before the list is read.
        Objects.requireNonNull(instance);
        if (blackList == null)
            return;
        for (String host : blackList) {
            if (TextUtils.isEmpty(host))
                continue;
            instance.blockedHosts.add(host.toLowerCase());
        }
    }

    /**
     * Builds a fresh map of report fields and merges it into the shared extraParams. Keys from
     * earlier calls stay unless this call writes them again.
     */
    public void setReportConfig(ReportInfo config) {
        HashMap<String, String> extraParams = ReportParams.extraParams;
        Objects.requireNonNull(config);
        HashMap<String, String> params = new HashMap<>();
        ReportInfo.putField(params, "app_name", config.appName);
        ReportInfo.putField(params, "os", config.os);
        ReportInfo.putField(params, "ua", null);
        ReportInfo.putField(params, "version", config.version);
        ReportInfo.putField(params, "countrycode", config.countryCode);
        ReportInfo.putField(params, "mcc", config.mcc);
        ReportInfo.putField(params, "mnc", config.mnc);
        ReportInfo.putField(params, "mobile", config.mobile);
        ReportInfo.putField(params, "position", config.position);
        ReportInfo.putField(params, "sdk_version", config.sdkVersion);
        ReportInfo.putField(params, "deviceid", config.deviceId);
        ReportInfo.putField(params, "model", config.model);
        ReportInfo.putField(params, "carrier", config.carrierCode);
        extraParams.putAll(params);
        // Written after the merge on every call, so "platform" is always "android" whatever the
        // config holds.
        ReportParams.extraParams.put("platform", "android");
        ReportInfo.Provider logger = config.logger;
        // A null logger keeps the one set earlier, so a later config cannot clear it.
        if (logger != null) {
            ReportParams.logger = logger;
        }
    }

    public void setReporter(ReportSink reporter) {
        WebKitReporter.defaultReporter = reporter;
    }

    /**
     * A null map leaves the current replacements as they are. A non-null map replaces them all:
     * the old entries are cleared first, even if every new entry is later skipped.
     */
    public void setReplaceMapping(Map<String, String> replaceMapping) {
                UrlReplacer replacer = UrlReplacer.Companion.INSTANCE;
        Objects.requireNonNull(replacer);
        if (replaceMapping == null) {
            return;
        }
        replacer.replacements.clear();
        for (Map.Entry<String, String> entry : replaceMapping.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with a null key or value are dropped. For a kept entry both hosts are
            // whitelisted, so mapping "a.com" to "b.com" allows both.
            if (key != null && value != null) {
                replacer.replacements.put(key, value);
                HostWhitelist whitelist = HostWhitelist.Holder.INSTANCE;
                whitelist.addHosts(key);
                whitelist.addHosts(value);
            }
        }
    }

    /**
     * Returns the replacer's own map, so changes made through it change live URL replacement.
     */
    public Map<String, String> getReplaceMapping() {
        return UrlReplacer.Companion.INSTANCE.replacements;
    }

    public void setWebkitLogger(LoggerHolder.Logger logger) {
        // A null logger is ignored and the previous logger stays in place.
        if (logger != null) {
            Intrinsics.checkParameterIsNotNull(logger, "<set-?>");
            LoggerHolder.logger = logger;
        }
    }
}
