/*
 * Probes once whether the AB config library can be loaded, then copies its real-time flag map. If
 * the library is absent or reading fails, an empty map is returned instead.
 */
package k0.a.x.h.util;

import java.util.HashMap;
import java.util.Map;

import app.stat.core.log.LogHelper;

import sg.bigo.config.ABFlagHelper;
import sg.bigo.config.CurWorkABListener;

public final class ABFlags {
    public static boolean abAvailable;
    public static volatile boolean initialized;

    public static final HashMap<String, String> getRealTimeFlags() {
        try {
            if (isAbAvailable()) {
                ABFlagHelper instance = ABFlagHelper.getInstance();
                Map<String, String> realTimeABFlagsMap = instance.getRealTimeABFlagsMap();
                if (realTimeABFlagsMap != null) {
                    // Returns a copy, so callers may modify it without touching the library's map.
                    return new HashMap<>(realTimeABFlagsMap);
                }
            }
            return new HashMap<>();
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    public static final boolean isAbAvailable() {
        if (!initialized) {
            synchronized (ABFlags.class) {
                // initialized is volatile and is written after abAvailable, so any thread that
                // sees it true also sees the final abAvailable.
                if (!initialized) {
                    try {
                        // Probes whether the AB config library is on the classpath.
                        Class<CurWorkABListener> cls = CurWorkABListener.class;
                        // This runs only if the class reference above resolved. If the library is
                        // missing, the error goes to the catch, abAvailable stays false, and
                        // initialized is still set, so the probe never repeats.
                        abAvailable = true;
                    } catch (Throwable th) {
                        LogHelper.logError(th);
                    }
                    initialized = true;
                }
            }
        }
        return abAvailable;
    }
}
