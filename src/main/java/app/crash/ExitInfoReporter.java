/*
 * Clears the stored exit-info JSON. Then, on API 30 and later, it logs the most recent exit record
 * for this package together with whether low-memory-kill reporting is supported. Every failure is
 * swallowed, so the caller never sees an exception.
 */
package app.crash;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.Build;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.core.AppState;
import app.core.AppVersion2;
import app.crash.core.MiscUtils;
import app.logging.Logger;

public final class ExitInfoReporter implements Runnable {
    public static final ExitInfoReporter INSTANCE = new ExitInfoReporter();

    @Override
    public final void run() {
        // The preference is emptied before the version check, so it is cleared on every API level.
        MiscUtils.getJniCrashPrefs().edit().putString("crash_exit_info_json", "").commit();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                Object service = AppState.getSystemService2("activity");
                Intrinsics.checkExpressionValueIsNotNull(service, "AppUtils.getSystemServic…Context.ACTIVITY_SERVICE)");
                ActivityManager am = (ActivityManager) service;
                // Passing pid 0 asks for any process of the package, and a maximum of 1 keeps only
                // the latest record.
                List<ApplicationExitInfo> exitInfoList = am.getHistoricalProcessExitReasons(AppVersion2.getPackageName(), 0, 1);
                Intrinsics.checkExpressionValueIsNotNull(exitInfoList, "am.getHistoricalProcessE…s.getPackageName(), 0, 1)");
                StringBuilder sb = new StringBuilder();
                sb.append("isLowMemoryKillReportSupported: ");
                sb.append(ActivityManager.isLowMemoryKillReportSupported());
                sb.append(", last exit reason: ");
                // A limit of -1 joins all entries without truncation.
                sb.append(CollectionsKt.joinToString(exitInfoList, ", ", "", "", -1, "...", null));
                Logger.log("CrashExitInfoSource", sb.toString());
            }
        } catch (Throwable unused) {
        }
    }
}
