/*
 * Runs the ad-attribution startup pass once the user has agreed to the privacy clause. It rebuilds
 * the reporter's pending events from the failed reports saved in preferences and posts each
 * event's parameters as a form body to two endpoints. It then decides from stored launch
 * timestamps which retention events to report through IxreTiaManager. Last, it dispatches any link
 * source that IxreTiaManager held back before consent. The reporter's pendingEvents and listener,
 * and the launch preferences, are state shared with IxreTiaManager and the runnables it schedules.
 */
package app.ixretia;

import android.content.Context;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.adcallback.AdCustomEventType;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

import app.AppUtils;
import app.adreport.AdEvent;
import app.adreport.AdEventReporter;
import app.pref.LaunchPref;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import q.y.a.privacy.PrivacyState;
import q.y.a.privacy.PrivacyUtils;
import app.download2.DateUtils2;
import app.core.AppState;
import app.main.common.json.JsonUtils;
import app.logging.Logger;
import platform.net.http.client.AdHttpClient;
import service.module.ModuleRegistry;
import app.livestats.StatisManager;
import app.util.CommonUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

@kotlin.Metadata
public final class AdCallbackRunnable implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        Boolean hasAgreed = PrivacyState.agreed;
        // Without consent the method returns before touching any shared state.
        if (!PrivacyState.isAgreed()) {
            Logger.e("AdCallbackImpl", "has not agree privacy clause, ignore init");
            return;
        }
        AdEventReporter instance = AdEventReporter.getInstance();
        // Clearing first means the loop below posts only events restored from the saved failed
        // reports, not ones left in the list from before.
        instance.pendingEvents.clear();
        Context mAppContext = instance.context;
        int i = 0;
        // Failed reports are kept as a JSON array of flat objects in the ad_stat preferences; the
        // empty default skips the reload.
        String failedParams = AppUtils.getSharedPreferences(mAppContext, "ad_stat", 0).getString("ad_stat_report_failed_params", "");
        // Reload the reports that failed last time
        if (!TextUtils.isEmpty(failedParams)) {
            // A malformed element stops the reload at that index, but events already added are
            // kept and still posted.
            try {
                JSONArray jsonArraySafe = JsonUtils.toJsonArraySafe(failedParams);
                while (i < jsonArraySafe.length()) {
                    Map<String, String> map = AppUtils.toMap(jsonArraySafe.getJSONObject(i));
                    instance.pendingEvents.add(new AdEvent(map));
                    i++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        for (AdEvent event : instance.pendingEvents) {
            Map<String, String> params = event.params;
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            // Only entries with a non-empty key and value go into the form; others are logged and
            // dropped, so an event with no usable params yields an empty form body.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    String key = entry.getKey();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(entry.getValue())) {
                        String value = entry.getValue();
                        Objects.requireNonNull(key, "name == null");
                        Objects.requireNonNull(value, "value == null");
                        // Percent-encodes name and value as a form field, with plusIsSpace set,
                        // because the FormBody constructor takes lists that are already encoded.
                        names.add(HttpUrl.Companion.canonicalize$okhttp(key, 0, key.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null));
                        values.add(HttpUrl.Companion.canonicalize$okhttp(value, 0, value.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null));
                        continue;
                    }
                    CommonUtils.logConcat("when key is ", key, " ,the value is null...", AdEventReporter.TAG);
                }
            }
            FormBody formBody = new FormBody(names, values);
            Map<String, String> headers = CommonUtils.newHashMapSized(1, "content-type", "application/json; charset=utf-8");
            // One random number per event tags both the begin statistic and the t query parameter
            // of both URLs, linking the stat to the requests; for example nextInt -5 gives t=-5.
            int nextInt = new Random().nextInt();
            // The statistic works on a copy, so action type and random tag never enter the event's
            // own params.
            HashMap statParams = new HashMap(params);
            statParams.put("stat_action_type", "begin");
            statParams.put("stat_url_random", String.valueOf(nextInt));
            StatisManager.INSTANCE.reportEvent("053050011", statParams);
            app.logging.Logger.e(AdEventReporter.TAG, CommonUtils.buildStrIntStr("ad callback, random=", nextInt, ", type=").append((String) statParams.get("type")).toString());
            AdHttpClient activateClient = ModuleRegistry.getModule(AdHttpClient.class);
            String activateUrl = CommonUtils.concatStrInt("https://ad.example/api/userInfoUpload/userActivate?t=", nextInt);
            Context appContext = AppState.getContext();
            // Both endpoints get the same form body, headers and the reporter's shared listener;
            // the loop does not wait for either response.
            activateClient.post(activateUrl, formBody, headers, instance.listener);
            AdHttpClient uploadClient = ModuleRegistry.getModule(AdHttpClient.class);
            String uploadUrl = CommonUtils.concatStrInt("https://gateway.example/outer_ad/ad/android/clientUpload?t=", nextInt);
            Context appContext2 = AppState.getContext();
            uploadClient.post(uploadUrl, formBody, headers, instance.listener);
        }
        IxreTiaManager ixreTiaManager = IxreTiaManager.INSTANCE;
        ConfigEntry configEntry = Preferences.deviceIdProvider;
        LaunchPref launchPref = ((Preferences.LaunchPrefHolder) null).instance;
        long installTime = launchPref.userStayDay.get();
        // A zero install time means a first pass: it stamps now as the install time and reports
        // the installed event, and the stay checks run only on later passes.
        if (installTime == 0) {
            launchPref.userStayDay.set(System.currentTimeMillis());
            ixreTiaManager.reportAdEvent(AdCustomEventType.AF_INSTALLED.getType());
        } else {
            AdCustomEventType adCustomEventType = AdCustomEventType.AF_SECOND_STAY;
            String secondStayEvent = adCustomEventType.getType();
            // Proceeds while the second-stay flag is unset. Install time plus one calendar day
            // (field 5 is Calendar.DATE) is compared with today: installed Monday 23:00 and run
            // Tuesday 08:00 reports and marks it; run Wednesday or later only marks it, so a
            // missed day is not reported late.
            if (!Intrinsics.areEqual(secondStayEvent, adCustomEventType.getType()) || !launchPref.isSecondStayReported.get()) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(installTime);
                c.add(5, 1);
                Calendar serverTimeCalendar = Calendar.getInstance();
                serverTimeCalendar.setTimeInMillis(System.currentTimeMillis());
                if (DateUtils2.isSameDay(c, serverTimeCalendar)) {
                    ixreTiaManager.reportAdEvent(secondStayEvent);
                    ixreTiaManager.markAdEventReported(secondStayEvent);
                } else if (DateUtils2.truncateToDay(serverTimeCalendar) > DateUtils2.truncateToDay(c)) {
                    ixreTiaManager.markAdEventReported(secondStayEvent);
                }
            }
            AdCustomEventType adCustomEventType2 = AdCustomEventType.AF_24_HOUR_STAY;
            String type = adCustomEventType2.getType();
            long currentTimeMillis = System.currentTimeMillis() - installTime;
            if (Intrinsics.areEqual(type, adCustomEventType2.getType()) && !launchPref.is24HourStayReported.get()) {
                // Reported only strictly between 24 and 48 hours after install, e.g. at 30 hours;
                // past 48 hours it is only marked. Exactly 24 or 48 hours matches neither branch
                // and is rechecked on a later pass.
                if (currentTimeMillis > 86400000L && currentTimeMillis < 172800000L) {
                    ixreTiaManager.reportAdEvent(type);
                    ixreTiaManager.markAdEventReported(type);
                } else if (currentTimeMillis > 172800000L) {
                    ixreTiaManager.markAdEventReported(type);
                }
            }
            long deeplinkUpTs = launchPref.deeplinkUpTimestamp.get();
            if (deeplinkUpTs != 0) {
                Calendar c2 = Calendar.getInstance();
                c2.setTimeInMillis(deeplinkUpTs);
                c2.add(5, 1);
                Calendar serverTimeCalendar2 = Calendar.getInstance();
                serverTimeCalendar2.setTimeInMillis(System.currentTimeMillis());
                // Schedules ReportRunnable in the background when today is the calendar day after
                // the stored deeplink time; saving that timestamp first keeps it to one report per
                // stored timestamp.
                if (DateUtils2.isSameDay(c2, serverTimeCalendar2) && deeplinkUpTs != launchPref.secondStayReportedForDeeplinkUp.get()) {
                    launchPref.secondStayReportedForDeeplinkUp.set(deeplinkUpTs);
                    AppExecutors executors = AppExecutors.getInstance();
                    executors.execute(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, ReportRunnable.INSTANCE), null, null);
                }
            }
        }
        // Consent was confirmed at the top, so held link sources are dispatched with
        // privacyChecked true.
        String linkSource = IxreTiaManager.pendingLinkSource;
        if (linkSource != null) {
            ixreTiaManager.dispatchLinkSource(true, linkSource);
        }
    }
}
