/*
 * Receives the xCrash callback that fires before an ANR dump. It logs the path, the emergency text
 * and the main-thread flag, then queues a BeforeDumpTask built from the emergency text alone.
 */
package app.anr;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import xcrash.ICrashCallback;

import app.crash.core.ExecutorHolder;
import app.logging.Logger;

public final class AnrCallbackBeforeDump implements ICrashCallback {
    public static final AnrCallbackBeforeDump INSTANCE = new AnrCallbackBeforeDump();

    @Override
    public final void onCrash(String logPath, String emergency) {
        Thread currentThread = Thread.currentThread();
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkExpressionValueIsNotNull(mainLooper, "Looper.getMainLooper()");
        Logger.info("XCrashANRManager", ("xCrash receive anrCallbackBeforeDump callback"
                + ", path: " + logPath
                + ", emergency: " + emergency
                + ", '"
                + "isMainThread: ") + Intrinsics.areEqual(currentThread, mainLooper.getThread()));
        // The path is only logged; BeforeDumpTask reads just the emergency text, as a timestamp.
        Runnable task = new BeforeDumpTask(emergency);
        ExecutorHolder.executor.execute(task);
    }
}
