package app.nimbus.report;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.jsbridge.ReportContext;
import app.core.AppState;
import app.crash.core.MiscUtils;
import app.stat.report.page.PageLoadStat;
import nimbus.client.log.NimbusLog;

import sg.bigo.mobile.android.nimbus.webcache.ResourceItem;

/**
 * Tracks one page's load lifecycle, reports each stage as a PageLoadStat and, on flush, reports
 * loads that never finished.
 */
public final class PageLifeTracker {

    /**
     * Wall-clock time of onInit; onLoadUrl measures its load time from here.
     */
    public long initTime;

    /**
     * 0 until the first onLoadUrl; later calls see a non-zero value and are ignored.
     */
    public long loadUrlTime;

    public String jsUrl = "";

    public ReportObservable reportObservable;

    public String originUrl = "";

    public final Map<String, Long> clientLoadTimes = new LinkedHashMap();

    public final Map<String, Long> jsLoadTimes = new LinkedHashMap();

    /**
     * Never written here, so it stays empty.
     */
    public final Map<String, Long> requestTimes = new LinkedHashMap();

    public final HashMap<String, ResourceItem> resourceItems = new HashMap<>();

    /* events that have not been reported yet */
    public final HashSet<Integer> missingEvents;

    public long startTime;

    public final int reportType;

    public ReportContext reportContext;

    public PageLifeTracker(int reportType, ReportContext reportContext) {
        this.reportType = reportType;
        this.reportContext = reportContext;
        // Every stage id starts as missing and is removed when reported; flush names whatever is
        // left. Only 0, 4, 101 and 102 are removed in this class.
        this.missingEvents = new HashSet<>(Arrays.asList(0, 4, 5, 1, 101, 102));
    }

    /**
     * Returns a key for matching start and finish of the same page, or null for empty input or any
     * parse failure.
     */
    public final String normalizeUrl(String url) {
        try {
            if (url.length() == 0) {
                return null;
            }
            Uri parse = Uri.parse(url);
            // Query parameters are dropped so the same page with different parameters maps to one
            // key.
            String uri = parse.buildUpon().clearQuery().build().toString();
            String path = StringsKt.removeSuffix(StringsKt.substringBefore(uri, "#", uri), "/");
            return !StringsKt.endsWith(path, ".html", false) ? path + "/index.html" : path;
        } catch (Throwable th) {
            if (AppState.debug) {
                th.printStackTrace();
            }
            return null;
        }
    }

    public final void onInit() {
        long currentTimeMillis = System.currentTimeMillis();
        this.initTime = currentTimeMillis;
        int type = this.reportType;
        HashMap hashMap = this.reportContext != null ? new HashMap() : null;
        // Stage 0 is the init report; only the time is set, the url fields stay null.
        MiscUtils.reportStat(new PageLoadStat(type, 0, null, null, null, null, currentTimeMillis, 0, 0, 0L, 0L, hashMap, 1980));
        try {
            NimbusLog.info("Nimbus", "life-init: result=0, time=" + currentTimeMillis, null);
        } catch (Throwable ignored) {
            // a failing log must not interrupt reporting
        }
        this.missingEvents.remove(0);
    }

    public final void onLoadUrl(String url) {
        if (this.loadUrlTime == 0L) {
            this.originUrl = url;
            long currentTimeMillis = System.currentTimeMillis();
            this.loadUrlTime = currentTimeMillis;
            int type = this.reportType;
            // Time from init to the first load, e.g. init at 1000 and load at 1250 gives 250; it
            // is the full timestamp if onInit never ran.
            long loadTime = currentTimeMillis - this.initTime;
            HashMap hashMap = this.reportContext != null ? new HashMap() : null;
            MiscUtils.reportStat(new PageLoadStat(type, 4, url, url, null, null, currentTimeMillis, 0, 0, loadTime, 0L, hashMap, 1456));
            try {
                NimbusLog.info("Nimbus", "life-load: result=4, url=" + url + ", originUrl=" + url + ", time=" + currentTimeMillis + ", loadTime=" + loadTime, null);
            } catch (Throwable ignored) {
                // a failing log must not interrupt reporting
            }
            this.missingEvents.remove(4);
        }
    }

    public final void onClientLoadFinished(String rawUrl, int errCode) {
        String url = normalizeUrl(rawUrl);
        if (url != null) {
            // Removing the start entry makes a second finish for the same page report nothing, and
            // keeps flush from reporting it as unfinished.
            Long startValue = this.clientLoadTimes.remove(url);
            if (startValue != null) {
                long longValue = startValue;
                long currentTimeMillis = System.currentTimeMillis();
                int type = this.reportType;
                long cost = currentTimeMillis - longValue;
                long sinceLoadUrl = currentTimeMillis - this.loadUrlTime;
                HashMap hashMap = this.reportContext != null ? new HashMap() : null;
                MiscUtils.reportStat(new PageLoadStat(type, 2, url, rawUrl, null, null, currentTimeMillis, 0, errCode, cost, sinceLoadUrl, hashMap, 176));
                try {
                    // The logged cost is the time since loadUrl, while the report's cost field
                    // holds the time since this load started.
                    NimbusLog.info("Nimbus", "ClientLifeEvent: event=2, url=" + url + ", time=" + currentTimeMillis + ", cost=" + sinceLoadUrl + ", errCode=" + errCode, null);
                } catch (Throwable ignored) {
                    // a failing log must not interrupt reporting
                }
            }
        }
    }

    public final void onJsLifeEvent(String event, String url, long time) {
        String reportUrl = url;
        // The page's own timestamp minus the native load time; both must be on the same wall clock
        // for the difference to mean anything.
        long cost = time - this.loadUrlTime;
        if (TextUtils.equals(event, "load_start")) {
            this.jsUrl = url;
            this.missingEvents.remove(101);
            String normalized = normalizeUrl(url);
            // Start uses elapsedRealtime, a monotonic clock, so flush can measure pending time
            // even if the wall clock changes. Unparseable urls are keyed by their raw text.
            this.jsLoadTimes.put(normalized == null ? reportUrl : normalized, SystemClock.elapsedRealtime());
        } else {
            String normalized = normalizeUrl(url);
            // Any event other than load_start counts as the finish and clears the matching start
            // entry.
            this.jsLoadTimes.remove(normalized == null ? reportUrl : normalized);
            this.missingEvents.remove(102);
        }
        // A trailing "#/" is cut for the report only; jsUrl and the map keys keep the full url.
        if (StringsKt.endsWith(url, "#/", false)) {
            reportUrl = url.substring(0, url.length() - 2);
        }
        int type = this.reportType;
        HashMap hashMap = this.reportContext != null ? new HashMap() : null;
        MiscUtils.reportStat(new PageLoadStat(type, TextUtils.equals(event, "load_start") ? 101 : 102, reportUrl, reportUrl, null, null, time, 0, 0, cost, 0L, hashMap, 1456));
        try {
            int eventType = TextUtils.equals(event, "load_start") ? 101 : 102;
            NimbusLog.info("Nimbus", "JsLifeEvent: event=" + eventType + ", url=" + reportUrl + ", time=" + time + ", cost=" + cost, null);
        } catch (Throwable ignored) {
            // a failing log must not interrupt reporting
        }
    }

    public final void onJsTimingEvent(String event, String url, long time, long costTime) {
        long sinceLoadUrl = time - this.loadUrlTime;
        int type = this.reportType;
        HashMap hashMap = this.reportContext != null ? new HashMap() : null;
        int eventType;
        switch (event) {
            case "page_view_time":
                eventType = 104;
                break;
            case "white_screen_time":
                eventType = 105;
                break;
            case "first_screen_time":
                eventType = 106;
                break;
            default:
                // Unknown names are reported under stage 0, the same id as init.
                eventType = 0;
                break;
        }
        MiscUtils.reportStat(new PageLoadStat(type, eventType, url, url, null, null, time, 0, 0, costTime, sinceLoadUrl, hashMap, 432));
        try {
            NimbusLog.info("Nimbus", "JsLifeEvent: event=" + eventType + ", url=" + url + ", time=" + time + ", loadTime=" + costTime + ", loadUrlTime=" + sinceLoadUrl, null);
        } catch (Throwable ignored) {
            // a failing log must not interrupt reporting
        }
    }

    /* Reports the loads that never finished and warns about events that were never reported. */
    public final void flush() {
        String stageName;
        for (Map.Entry<String, Long> entry : this.clientLoadTimes.entrySet()) {
            String key = entry.getKey();
            long longValue = ((Number) entry.getValue()).longValue();
            int type = this.reportType;
            long currentTimeMillis = System.currentTimeMillis();
            // Pending cost for client loads uses the wall clock, matching how their starts were
            // stored.
            long currentTimeMillis2 = System.currentTimeMillis() - longValue;
            HashMap hashMap = this.reportContext != null ? new HashMap() : null;
            MiscUtils.reportStat(new PageLoadStat(type, 3, key, key, null, null, currentTimeMillis, 0, 0, currentTimeMillis2, 0L, hashMap, 1456));
            try {
                NimbusLog.info("Nimbus", "ClientLifeEvent: event=3, url=" + key + ", time=" + currentTimeMillis + ", loadTime=" + currentTimeMillis2, null);
            } catch (Throwable ignored) {
                // a failing log must not interrupt reporting
            }
        }
        this.clientLoadTimes.clear();
        for (Map.Entry<String, Long> jsEntry : this.jsLoadTimes.entrySet()) {
            long startValue = ((Number) jsEntry.getValue()).longValue();
            long currentTimeMillis3 = System.currentTimeMillis();
            // Uses elapsedRealtime because jsLoadTimes stores elapsedRealtime values; mixing with
            // currentTimeMillis would give meaningless costs.
            long elapsedRealtime = SystemClock.elapsedRealtime() - startValue;
            int jsType = this.reportType;
            // All pending page loads are reported under the last load_start url, not their own
            // keys.
            String url = this.jsUrl;
            HashMap jsHashMap = this.reportContext != null ? new HashMap() : null;
            MiscUtils.reportStat(new PageLoadStat(jsType, 103, url, url, null, null, currentTimeMillis3, 0, 0, elapsedRealtime, 0L, jsHashMap, 1456));
            try {
                NimbusLog.info("Nimbus", "JsLifeEvent: event=103, url=" + url + ", time=" + currentTimeMillis3 + ", cost=" + elapsedRealtime, null);
            } catch (Throwable ignored) {
                // a failing log must not interrupt reporting
            }
        }
        this.jsLoadTimes.clear();
        this.jsUrl = "";
        if (this.missingEvents.size() > 0) {
            StringBuilder sb = new StringBuilder();
            Iterator<Integer> it = this.missingEvents.iterator();
            while (it.hasNext()) {
                // Maps each leftover stage id to a readable name for the warning; ids outside the
                // known set print as "UNKONW".
                int stageId = ((Number) it.next()).intValue();
                if (stageId == 0) {
                    stageName = "INIT";
                } else if (stageId != 1) {
                    if (stageId == 4) {
                        stageName = "LOAD_URL";
                    } else if (stageId == 5) {
                        stageName = "PAGE_START";
                    } else if (stageId == 101) {
                        stageName = "FRONT_HTML";
                    } else if (stageId != 102) {
                        stageName = "UNKONW";
                    } else {
                        stageName = "FRONT_ON_LOAD";
                    }
                } else {
                    stageName = "PAGE_FINISHED";
                }
                sb.append(stageName + " | ");
            }
            NimbusLog.warn("Nimbus", "nimbus missing report, ( " + sb + " ) , please Check to see if NimbusWebViewClient#init() or NimbusWebViewClient#init() is called", null);
        }
    }
}
