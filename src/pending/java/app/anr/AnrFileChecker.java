package app.anr;

import b0.s.b.Intrinsics;
import b0.y.StringsKt;

import java.io.File;

import app.core.AppVersion2;
import app.log.Logger;
import app.push.util.PushHelper;

import crashkit.TombstoneFileManager;

public final class AnrFileChecker implements Runnable {
    public static final AnrFileChecker INSTANCE = new AnrFileChecker();

    @Override
    public final void run() {
        try {
            // Dumps found at startup: files from the current version are reported as reboot
            // reports, all others are deleted.
            File[] files = TombstoneFileManager.listAnrFiles();
            for (File each : files) {
                String ver = AppVersion2.getVersionName();
                File file = each;
                Intrinsics.g(file, "file");
                String name = file.getName();
                Intrinsics.b(name, "name");
                String strVersion;
                // the version is the part between the last "_" before "__" and "__"
                if (!(StringsKt.A(name, "tombstone", false, 2))) {
                    strVersion = "";
                } else {
                    int end = StringsKt.k(name, "__", 0, false, 6);
                    if (end == -1) {
                        strVersion = "";
                    } else {
                        // The search starts just before "__" so the version's own boundary is
                        // found, not an underscore inside "__".
                        int start = StringsKt.o(name, "_", (end - 1), false, 4);
                        if (start == -1) {
                            strVersion = "";
                        } else {
                            strVersion = name.substring((start + 1), end);
                            Intrinsics.b(strVersion, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        }
                    }
                }
                if (Intrinsics.a(ver, strVersion)) {
                    // The marker is written before reporting, so AnrReportTask sees reboot_report
                    // and does not use the current stack.
                    PushHelper.appendTextToFile(each.getAbsolutePath(), "reboot_report", "yes");
                    AnrReporter anrReporter = AnrReporter.INSTANCE;
                    AnrReporter.anrCallback.onCallback(each.getAbsolutePath(), null);
                } else {

                    PushHelper.deleteFile(each.getAbsolutePath());//每次都删除其他版本
                }
            }
            return;
        } catch (Throwable e) {
            Logger.error("XCrashANRManager", "checkExistANRFile failed: " + e.getMessage(), e);
        }
        return;
    }
}
