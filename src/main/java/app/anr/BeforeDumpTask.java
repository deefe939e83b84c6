/*
 * Runs on the executor before an ANR dump. When the emergency text parses as a long, it records an
 * AnrInfo snapshot under that value through collectAnrInfo. Nothing is recorded for null or
 * non-numeric text, or when ModeAdapter reports a sandbox. When ReportSettings.isModeEnabled() is
 * true, failures are caught and logged; otherwise they propagate out of run.
 */
package app.anr;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import crashkit.ModeAdapter;

import app.crash.config.ReportSettings;
import app.crash.config.ReportConfig.ConfigListener;
import app.crash.core.AppState;
import app.logging.Logger;

public final class BeforeDumpTask implements Runnable {
    public final String emergency;


    @Override
    public final void run() {
        String emergency = this.emergency;
        if (emergency != null) {
            // Non-numeric text yields null and ends the task. The parsed value becomes the
            // snapshot timestamp that AnrReportTask compares with the crash time.
            Long emergencyLong = StringsKt.toLongOrNull(emergency);
            if (emergencyLong != null) {
                long ts = emergencyLong;
                Context context = AppState.application.getApplicationContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "AppUtils.getContext()");
                Intrinsics.checkParameterIsNotNull(context, "context");
                if (!ModeAdapter.isSandBox(context)) {
                    if (ReportSettings.isModeEnabled()) {
                        try {
                            AnrReporter anrReporter = AnrReporter.INSTANCE;
                            ConfigListener listener = AnrReporter.reporter;
                        } catch (Throwable throwable) {
                            String msg = "run task fained: " + throwable.getMessage();
                            Logger.error("XCrashANRManager", msg, throwable);
                        }
                    } else {
                        AnrReporter anrReporter2 = AnrReporter.INSTANCE;
                        ConfigListener listener2 = AnrReporter.reporter;
                    }
                    // The call is the same on both branches; the mode only decides whether a
                    // throwable is logged here or escapes to the executor.
                    if (ReportSettings.isModeEnabled()) {
                        try {
                            AnrReporter.collectAnrInfo(AnrReporter.INSTANCE, ts);
                        } catch (Throwable throwable2) {
                            String msg = "run task fained: " + throwable2.getMessage();
                            Logger.error("XCrashANRManager", msg, throwable2);
                        }
                    } else {
                        AnrReporter.collectAnrInfo(AnrReporter.INSTANCE, ts);
                    }
                }
            }
        }
    }

    /**
     * emergency may be null, in which case run does nothing.
     */
    public BeforeDumpTask(String emergency) {
        super();
        this.emergency = emergency;
    }
}
