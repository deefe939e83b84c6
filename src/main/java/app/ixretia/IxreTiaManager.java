/*
 * Holds the retention and link-source reporting logic shared with AdCallbackRunnable.
 * reportAdEvent maps an event type string to an AdEventReporter call, and markAdEventReported sets
 * the matching launch-preference flag so the event is not reported again. dispatchLinkSource
 * records the deeplink time and schedules a LinkSourceRunnable, parking the link source in
 * pendingLinkSource while consent is missing.
 */
package app.ixretia;

import app.download2.DateUtils2;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.adcallback.AdCustomEventType;

import java.util.Calendar;

import app.adreport.AdEventReporter;
import app.pref.LaunchPref;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import q.y.a.privacy.PrivacyState;
import q.y.a.privacy.PrivacyUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

@kotlin.Metadata
public final class IxreTiaManager {
    public static final IxreTiaManager INSTANCE = new IxreTiaManager();
    // Held until the privacy clause has been agreed to
    public static String pendingLinkSource;

    /**
     * privacyChecked true means the caller has confirmed consent and the check is skipped; false
     * checks consent and either re-enters with true or stores the link source, keeping only the
     * latest one.
     */
    public final void dispatchLinkSource(boolean privacyChecked, String linkSource) {
        Intrinsics.checkNotNullParameter(linkSource, "link_source");
        if (privacyChecked) {
            long now = System.currentTimeMillis();
            ConfigEntry configEntry = Preferences.deviceIdProvider;
            LaunchPref initAdCallback = ((Preferences.LaunchPrefHolder) null).instance;
            long deeplinkUpTs = initAdCallback.deeplinkUpTimestamp.get();
            // The timestamp is reset only on first dispatch or on a new calendar day, so repeated
            // dispatches within a day keep that day's first time, which the next-day report in
            // AdCallbackRunnable keys on.
            if (deeplinkUpTs == 0) {
                initAdCallback.deeplinkUpTimestamp.set(now);
            } else {
                Calendar storeCalendar = Calendar.getInstance();
                storeCalendar.setTimeInMillis(deeplinkUpTs);
                Calendar serverTimeCalendar = Calendar.getInstance();
                serverTimeCalendar.setTimeInMillis(now);
                if (!DateUtils2.isSameDay(storeCalendar, serverTimeCalendar)) {
                    initAdCallback.deeplinkUpTimestamp.set(now);
                }
            }
            AppExecutors executors = AppExecutors.getInstance();
            executors.execute(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new LinkSourceRunnable(linkSource)), null, null);
            // Clearing here stops AdCallbackRunnable from dispatching the same link source again.
            pendingLinkSource = null;
            return;
        }
        Boolean hasAgreed = PrivacyState.agreed;
        if (PrivacyState.isAgreed()) {
            dispatchLinkSource(true, linkSource);
        } else {
            pendingLinkSource = linkSource;
        }
    }

    /**
     * Event types other than the two stay events, including the installed event, set no flag.
     */
    public final void markAdEventReported(String eventType) {
        if (Intrinsics.areEqual(eventType, AdCustomEventType.AF_SECOND_STAY.getType())) {
            ConfigEntry configEntry = Preferences.deviceIdProvider;
            ((Preferences.LaunchPrefHolder) null).instance.isSecondStayReported.set(true);
        } else if (Intrinsics.areEqual(eventType, AdCustomEventType.AF_24_HOUR_STAY.getType())) {
            ConfigEntry configEntry2 = Preferences.deviceIdProvider;
            ((Preferences.LaunchPrefHolder) null).instance.is24HourStayReported.set(true);
        }
    }

    /**
     * Each known type maps to fixed report codes; the stay events also pass the current uid, and
     * any other type is ignored.
     */
    public final void reportAdEvent(String eventType) {
        if (Intrinsics.areEqual(eventType, AdCustomEventType.AF_INSTALLED.getType())) {
            AdEventReporter.getInstance().report(0, 110, null, null, 0);
        } else if (Intrinsics.areEqual(eventType, AdCustomEventType.AF_SECOND_STAY.getType())) {
            AdEventReporter.getInstance().report(6, 110, null, null, Preferences.environment.uid.get());
        } else if (Intrinsics.areEqual(eventType, AdCustomEventType.AF_24_HOUR_STAY.getType())) {
            AdEventReporter.getInstance().report(7, 110, null, null, Preferences.environment.uid.get());
        }
    }
}
