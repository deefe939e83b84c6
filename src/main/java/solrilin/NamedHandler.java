/*
 * A Handler that carries a name and, while DebugNotifier.debugEnabled is on, stamps each message's
 * scheduled time into its data bundle and samples clocks around dispatch. sendMessageAtTime writes
 * the post_time stamp and dispatchMessage reads it back on the handler's thread; both check the
 * flag at the moment they run, so a message sent while the flag is off reads 0.
 */
package solrilin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.logging.PerfTracker;
import app.util.CommonUtils;

import java.lang.reflect.Method;

public final class NamedHandler extends Handler {
    public String threadName;

    public NamedHandler(Looper looper, String name, HandlerOptions options) {
        super(looper);
        new PerfTracker("yy-time", "");
        this.threadName = name;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Debug timing probes; the sampled values are not recorded.
        if (DebugNotifier.debugEnabled) {
            SystemClock.elapsedRealtime();
            SystemClock.currentThreadTimeMillis();
            SystemClock.uptimeMillis();
            msg.getData().getLong("post_time", 0L);
        }
        super.dispatchMessage(msg);
        if (DebugNotifier.debugEnabled) {
            SystemClock.elapsedRealtime();
            SystemClock.currentThreadTimeMillis();
            Runnable callback = msg.getCallback();
            if (callback != null) {
                String name = callback.toString();
                // Only nested classes, whose names contain a dollar sign, are checked for an
                // enclosing method; lambda classes report none, so only anonymous classes declared
                // inside a method get that method's name appended.
                if (callback.getClass().getName().contains("$")) {
                    Method enclosingMethod = callback.getClass().getEnclosingMethod();
                    if (enclosingMethod != null) {
                        CommonUtils.newBuilderConcat(name, "").append(enclosingMethod.getName()).toString();
                    }
                }
            }
        }
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        if (DebugNotifier.debugEnabled) {
            Bundle bundle = msg.getData();
            bundle.putLong("post_time", uptimeMillis);
        }
        return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
