/*
 * Scans the ANR tombstones left on disk and sorts them by the app version encoded in each file
 * name. Files from the running version get a reboot_report section and are sent through
 * AnrReporter's report callback with no emergency text, so AnrReportTask handles them like fresh
 * dumps. Files from any other version are deleted. Any throwable stops the whole scan and is
 * logged.
 */
package app.anr;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

import app.core.AppVersion2;
import app.logging.Logger;
import app.push.util.PushHelper;

import xcrash.TombstoneManager;

public final class AnrFileChecker implements Runnable {
    public static final AnrFileChecker INSTANCE = new AnrFileChecker();

    @Override
    public final void run() {
        try {
            File[] files = TombstoneManager.getAnrTombstones();
            for (File each : files) {
                String ver = AppVersion2.getVersionName();
                File file = each;
                Intrinsics.checkParameterIsNotNull(file, "file");
                String name = file.getName();
                Intrinsics.checkExpressionValueIsNotNull(name, "name");
                // Example: for tombstone_123_2.5.0__x.anr the backward search starts just before
                // the first "__" and finds the "_" after 123, giving 2.5.0. A missing prefix, "__"
                // or "_" gives an empty version, which is then deleted unless it equals the
                // running version.
                String strVersion;
                // the version is the part between the last "_" before "__" and "__"
                if (!(StringsKt.startsWith(name, "tombstone", false))) {
                    strVersion = "";
                } else {
                    int end = StringsKt.indexOf(name, "__", 0, false);
                    if (end == -1) {
                        strVersion = "";
                    } else {
                        int start = StringsKt.lastIndexOf(name, "_", (end - 1), false);
                        if (start == -1) {
                            strVersion = "";
                        } else {
                            strVersion = name.substring((start + 1), end);
                            Intrinsics.checkExpressionValueIsNotNull(strVersion, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        }
                    }
                }
                if (Intrinsics.areEqual(ver, strVersion)) {
                    TombstoneManager.appendSection(each.getAbsolutePath(), "reboot_report", "yes");
                    AnrReporter anrReporter = AnrReporter.INSTANCE;
                    AnrReporter.anrCallback.onCrash(each.getAbsolutePath(), null);
                } else {

                    TombstoneManager.deleteTombstone(each.getAbsolutePath());//每次都删除其他版本
                }
            }
            return;
        } catch (Throwable e) {
            Logger.error("XCrashANRManager", "checkExistANRFile failed: " + e.getMessage(), e);
        }
        return;
    }
}
