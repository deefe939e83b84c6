/*
 * Builds and sends the daily-active report. reportDaily gathers SIM data, the Android ID, the
 * provider's extras, cache sizes, scheduler and manager flags, and today's page-report counters
 * from DauStatusRecorder into one BigoDailyReport. It then adds static info through MiscUtils,
 * hands the report to StatReporter and stores the send time in the "BLivePreference" preferences.
 * SIM data comes from the shared SimInfoCollector, read under its lock and copied so the report is
 * built outside it.
 */
package app.livestats;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import k0.a.x.c.cache.StatDbManager;
import app.info.AppInfo;
import app.info.AppInfoHolder;
import log.util.LogDispatcher;
import app.message.ipc.DeviceInfo;
import app.message.ipc.SessionUtils;
import app.livestats.util.SimInfoCollector;
import app.crash.core.MiscUtils;
import app.AppUtils;

import sg.bigo.sdk.blivestat.info.basestat.proto.BigoDailyReport;

/**
 * 每日活跃上报
 */
public final class DailyReporter2 {

    /**
     * Lazy-holder singleton: INSTANCE is built when Holder is first touched, and the JVM's class
     * initialization makes that creation happen exactly once.
     */
    public static final class Holder {
        public static final DailyReporter2 INSTANCE = new DailyReporter2();
    }


    /**
     * Starts at STATE_INIT, -1, until other code assigns it.
     */
    public int state = STATE_INIT;
    public String tag = "";
    public Listener2 listener = null;
    /** The app version the last install/update report was sent for (-1 / "" before InstallReporter reads it). */
    public int versionCode = -1;
    public String versionName = "";

    /**
     * Declares no methods, so a value of this type carries no callbacks.
     */
    public interface Listener2 {

    }

    /**
     * Private so the only instance is the one Holder creates.
     */
    private DailyReporter2() {

    }

    private static final int STATE_INIT = -1;

    /**
     * Event fields are added in a fixed order before MiscUtils.fillStaticsInfo runs, and the
     * timestamp is written only after reportEvent returns. An exception thrown by any step
     * therefore leaves "dau_last_report_time" at its previous value.
     */
    public void reportDaily(Context context) {

        LogDispatcher.info("BLiveStatisSDK",
                "DailyReport start report"
                        + ", context: "
                        + context
                        + " HighPriority Cache size: "
                        + StatDbManager.getHighPriorityCacheSize()
        );
        // With no context nothing is built, sent or timestamped; only a verbose log line is
        // written.
        if (context == null) {
            LogDispatcher.verbose("BLiveStatisSDK", "reportDailyReport context==null");
            return;
        }
        BigoDailyReport report = new BigoDailyReport();
        // isbackground 写死为false
        report.putEventMap("isbackground", "false");
        // The provider's app id is what goes under the "googleadid" key.
        String appid = AppInfoHolder.getProvider().getInfo().getAppId();
        report.putEventMap("googleadid", appid);
        report.sessionid = SessionUtils.getSessionId();
        // 上报SIM卡信息
        ArrayList<SimInfoCollector.SimInfo> simList = getSimInfoList();
        // Stays null when the list is empty or JSON building throws, so "SIMInfo" is then left out
        // of the report entirely.
        String simInfoString = null;
        // 未采集到信息时不上报
        if (!simList.isEmpty()) {
            try {
                JSONArray array = new JSONArray();
                for (SimInfoCollector.SimInfo item : simList) {
                    JSONObject simJson = new JSONObject();
                    simJson.put("simState", item.simState);
                    simJson.put("slotIdx", item.slotIdx);
                    simJson.put("simOperator", item.simOperator);
                    simJson.put("networkOperator", item.networkOperator);
                    array.put(simJson);
                }
                simInfoString = array.toString();
            } catch (JSONException e) {
                // On a JSONException the partly built array is dropped and simInfoString remains
                // null.
                LogDispatcher.verbose("BLiveStatisSDK", "getSimInfoString error:" + e.getMessage());
            }
        }
        // 当采到到有效信息时，上报SIMInfo
        if (simInfoString != null) {
            report.putEventMap("SIMInfo", simInfoString);
        }
        // androidId
        String androidId = DeviceInfo.getAndroidId(context, AppInfoHolder.getProvider().getInfo());
        // A null or empty ID is not reported at all, rather than being sent as an empty value.
        if (!TextUtils.isEmpty(androidId)) {
            report.putEventMap("androidId", androidId);
        }

        // 扩展参数
        Map<String, String> extras = AppInfoHolder.getProvider().getExtras();
        // A null extras map is skipped, and any entry whose key or value is null or empty is
        // dropped.
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    report.putEventMap(key, value);
                }
            }

        }

        report.putEventMap("httpCacheSize", String.valueOf(StatDbManager.getCacheSize()));
        // Always reported as "0"; no TCP cache is measured here.
        report.putEventMap("tcpCacheSize", "0");
        // DauScheduler.intervalMs defaults to 60000 ms, one minute, and is sent below as
        // "cacheCheckerInterval".
        long cacheCheckInterval = DauScheduler.intervalMs;
        // The manager's dauEnabled flag is sent under "dauHighestPriority", and pageEnabled under
        // "dauSendBeforeSave".
        report.putEventMap("dauHighestPriority", String.valueOf(StatisManager.Holder.INSTANCE.dauEnabled));
        boolean pageEnabled = StatisManager.Holder.INSTANCE.pageEnabled;
        report.putEventMap("dauSendBeforeSave", String.valueOf(pageEnabled));
        report.putEventMap("cacheCheckerInterval", String.valueOf(cacheCheckInterval));
        int cacheSize = StatDbManager.getHighPriorityCacheSize();
        report.putEventMap("highPriorityCache", String.valueOf(cacheSize));

        // loadStatus gives an empty map when nothing was recorded today, so missing counters fall
        // back to "0". For example, a stored success count of "3" with no failure count reports
        // "3" and "0".
        Map<String, String> statusMap = DauStatusRecorder.loadStatus("current_page_report");
        Pair[] pairArr = {new Pair(
                "current_page_report_success_count",
                statusMap.get("current_page_report_success_count") != null ? statusMap.get("current_page_report_success_count") : "0"
        ),
                new Pair(
                        "current_page_report_failed_count",
                        statusMap.get("current_page_report_failed_count") != null ? statusMap.get("current_page_report_failed_count") : "0"
                ),
                new Pair(
                        "high_priority_cache_size",
                        String.valueOf(StatDbManager.getHighPriorityCacheSize())
                )
        };

        // mapOf turns the three pairs into a read-only map; the cast to Map<String, String> is
        // unchecked.
        Map<String, String> tmpMap = (Map<String, String>) kotlin.collections.MapsKt.mapOf(pairArr);
        for (Map.Entry<String, String> entry : tmpMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            report.putEventMap(key, value);
        }

        MiscUtils.fillStaticsInfo(
                context,
                report,
                AppInfoHolder.getProvider()
        );
        // The second argument is true for this event; its meaning lies in StatReporter.
        app.stat.report3.StatReporter.getInstance().reportEvent(report, true);
        // Wall-clock time, saved in mode 0 (MODE_PRIVATE) preferences; apply writes to disk
        // asynchronously.
        long dauLastReportTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(context, "BLivePreference", 0).edit();
        editor.putLong("dau_last_report_time", dauLastReportTime);
        editor.apply();
    }


    /**
     * Collects on demand only when nothing has been collected yet and appInfo is set, in test
     * mode, on API 22 or later; otherwise it returns whatever the collector already holds. Copying
     * the list inside the lock lets the caller iterate it with no further locking.
     */
    private ArrayList<SimInfoCollector.SimInfo> getSimInfoList() {
        SimInfoCollector simInfoCollector = SimInfoCollector.Holder.INSTANCE;
        ArrayList<SimInfoCollector.SimInfo> value;
        synchronized (simInfoCollector) {
            // 尚未采集时补采一次
            if (!simInfoCollector.collected) {
                AppInfo appInfo = simInfoCollector.appInfo;
                if (appInfo != null && appInfo.isTest() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    simInfoCollector.collect();
                }
            }
            value = new ArrayList<>(simInfoCollector.simInfoList);
        }
        return value;
    }
}
