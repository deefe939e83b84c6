/*
 * Receives the xCrash ANR callback after a dump is written. It logs the log path, the emergency
 * text and whether it runs on the main thread, then queues an AnrReportTask on the shared
 * executor.
 */
package app.anr;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import xcrash.ICrashCallback;

import app.crash.core.ExecutorHolder;
import app.logging.Logger;

public final class AnrCallback implements ICrashCallback {
    public static final AnrCallback INSTANCE = new AnrCallback();

    @Override
    public final void onCrash(String logPath, String emergency) {
        Thread currentThread = Thread.currentThread();
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkExpressionValueIsNotNull(mainLooper, "Looper.getMainLooper()");
        Logger.info("XCrashANRManager", ("xCrash receive anrCallback callback"
                + ", path: " + logPath
                + ", emergency: " + emergency
                + ", '"
                + "isMainThread: ") + Intrinsics.areEqual(currentThread, mainLooper.getThread()));
        // Parsing and reporting run on the executor, so this callback returns without waiting for
        // them.
        Runnable task = new AnrReportTask(logPath, emergency);
        ExecutorHolder.executor .execute(task);
    }
}
