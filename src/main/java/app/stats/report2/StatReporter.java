/*
 * Sends stats events. reportAsync hands a copy of a map to AppExecutors under TaskType.NETWORK.
 * reportDailyScan sends a scan event after a five-second delay, at most once per calendar day when
 * dailyOnly is set. The single instance lives in InstanceHolder, and scanResult is shared between
 * scan reports, so once it is non-empty it is reused.
 */
package app.stats.report2;

import android.content.Context;
import android.text.TextUtils;

import com.yy.huanju.sharepreference.SharePrefManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import app.AppUtils;
import solrilin.DeviceUtils;
import net.milevio.misc.StatsPlaceholder;
import lib.base.sdk.anti.core.NativeGate;
import app.push.util.PushHelper;
import app.livestats.StatisManager;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.sdk.solrilin.common.NativeBridge;

public class StatReporter {
    public String scanResult;
    public StatsPlaceholder cache = new StatsPlaceholder();
    public boolean enabled = false;

    /**
     * Private, so InstanceHolder.instance is the only instance; it is created when InstanceHolder
     * is first loaded.
     */
    private StatReporter() {
    }

    public void reportAsync(final String eventId, Map<String, String> map) {
        // The Runnable reads this copy, so changes the caller makes to map afterwards don't reach
        // the report; a null map throws NullPointerException here.
        final HashMap hashMap = new HashMap(map);
        AppExecutors.k().f(TaskType.NETWORK, new Runnable() {
            @Override
            public void run() {
                StatisManager.instance.reportEvent(eventId, hashMap);
            }
        });
    }

    public static class InstanceHolder {
        public static StatReporter instance = new StatReporter();
    }


    public void reportDailyScan(Context context, boolean dailyOnly) {
        // Without privacy-clause consent nothing is stored or reported.
        if (!SharePrefManager.hasAgreedPrivacyClause()) {
            return;
        }
        boolean shouldReport = true;
        if (dailyOnly) {
            // A null context yields "", which never matches today's date, so the event is sent and
            // no date is stored.
            String lastDate = context != null && !TextUtils.isEmpty("business_sp_file_name")
                    && !TextUtils.isEmpty("finger_print")
                    ? AppUtils.getSharedPreferences(context, "business_sp_file_name", 0).getString("finger_print", "") : "";
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // The date is formatted in the device's default time zone, so the day boundary follows
            // the local clock.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(date);
            // only the first call of a day reports; the date of that call is remembered
            if (today.equals(lastDate)) {
                shouldReport = false;
            } else if (context != null && !TextUtils.isEmpty("business_sp_file_name")
                    && !TextUtils.isEmpty("finger_print")) {
                // The date is saved before the delayed report runs, so a report that fails later
                // still counts as sent for that day.
                AppUtils.getSharedPreferences(context, "business_sp_file_name", 0).edit().putString("finger_print", today).apply();
            }
        }
        if (shouldReport) {
            // Runs after 5000 ms on the handler from getOtherHandler, not on the caller's thread.
            solrilin.AppUtils.getOtherHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    androidx.collection.ArrayMap<String, String> arrayMap = new androidx.collection.ArrayMap<>();
                    StatReporter reporter = StatReporter.this;
                    // Once non-empty, scanResult is reused by later reports; while NativeGate
                    // isn't loaded it stays null and the event carries a null scanResult.
                    if (TextUtils.isEmpty(reporter.scanResult)) {
                        reporter.scanResult = NativeGate.isLoaded() ? NativeBridge.ck() : null;
                    }
                    arrayMap.put("scanResult", reporter.scanResult);
                    StatisManager.instance.reportEvent("050101010", arrayMap);
                }
            }, 5000L);
        }
    }
}
