/*
 * Fans main-looper message log lines out to a set of listeners by installing one Printer on the
 * main looper, or removing it when the set is empty. The set may change while lines are being
 * delivered. updateMessageLogging must run after each change to the set for the Printer to be
 * installed or cleared.
 */
package app.apm.util;

import android.os.Looper;
import android.util.Log;
import android.util.Printer;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.util.CommonUtils;

/**
 * 监听main looper logging
 */
public class LooperLogging {

    public static Set<LogMessageListener> dispatchers = new CopyOnWriteArraySet<>();

    public static void updateMessageLogging() {
        if (dispatchers.isEmpty()) {
            Looper.getMainLooper().setMessageLogging(null);
        } else {
            // Installs a new Printer each call, replacing any printer already set on the main
            // looper.
            Looper.getMainLooper().setMessageLogging(new Printer() {
                @Override
                public void println(String s) {
                    for (LogMessageListener listener : dispatchers) {
                        listener.onMessageLogged(s);
                    }
                }
            });
        }
    }

    public static void removeDispatcher(LogMessageListener listener) {
        boolean removeSuc = dispatchers.remove(listener);
        Log.i("LoopLoggingUtils", CommonUtils.buildBoolStr("removeDispatcher isSuc: ", removeSuc, "current size: ")
                .append(dispatchers.size()).toString());
        updateMessageLogging();
    }

    public interface LogMessageListener {
        void onMessageLogged(@NonNull String message);
    }
}
