/*
 * Sends log messages to a pluggable Logger and filters them by the static logLevel. When no Logger
 * is set, error, info and warn output falls back to android.util.Log. Lower levels let more
 * through: verbose needs logLevel of at most 2, debug at most 3, info at most 4 and warn at most
 * 5. Exceptions and errorLazy messages are always passed on, and the level-checked methods build
 * their message only after the check passes.
 */
package k0.a.x.h.log;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LogHelper {
    private static final String TAG = "StatClient";
    /**
     * The default of 4 lets info and warn through and drops verbose and debug. A value of 2
     * enables every level.
     */
    public static int logLevel = 4;

    public static Logger logger;

    public static final void debugLazy(Function0<String> msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (logLevel > 3) {
            return;
        }
        Logger iLogger = logger;
        // The message is built even when no logger is set and is then dropped, because debug has
        // no android.util.Log fallback. verboseLazy behaves the same way.
        String invoke = msg.invoke();
        if (iLogger != null) {
            iLogger.d(TAG, invoke);
        }
    }

    public static final void errorWithTag(String tag, Throwable error) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(error, "error");
        Logger iLogger = logger;
        if (iLogger != null) {
            iLogger.logException(tag, error);
        } else {
            Log.e(tag, error.toString(), error);
        }
    }

    public static final void logThrowable(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        Logger iLogger = logger;
        if (iLogger != null) {
            iLogger.logException(TAG, error);
        } else {
            Log.e(TAG, error.toString(), error);
        }
    }

    public static final void errorLazy(Function0<String> msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Logger iLogger = logger;
        // errorLazy has no level check, so its supplier always runs.
        String invoke = msg.invoke();
        if (iLogger != null) {
            iLogger.e(TAG, invoke);
        } else {
            Log.e(TAG, invoke);
        }
    }

    public static final void infoLazy(Function0<String> msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (logLevel > 4) {
            return;
        }
        Logger iLogger = logger;
        String invoke = msg.invoke();
        if (iLogger != null) {
            iLogger.i(TAG, invoke);
        } else {
            Log.i(TAG, invoke);
        }
    }

    public static final void verboseLazy(Function0<String> msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (logLevel > 2) {
            return;
        }
        Logger iLogger = logger;
        String invoke = msg.invoke();
        if (iLogger != null) {
            iLogger.v(TAG, invoke);
        }
    }

    public static final void warnLazy(Function0<String> msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if (logLevel > 5) {
            return;
        }
        Logger iLogger = logger;
        String invoke = msg.invoke();
        if (iLogger != null) {
            iLogger.w(TAG, invoke);
        } else {
            Log.w(TAG, invoke);
        }
    }
}
