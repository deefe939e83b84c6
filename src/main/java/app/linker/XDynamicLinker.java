/*
 * Loads the "xdl" native library at most once, on the first isInitialized call, and reports
 * whether loading has succeeded.
 */
package app.linker;

import app.apm.util.AppUtils2;
import app.logging.Logger;

public class XDynamicLinker {

    /**
     * Volatile, so a thread that skips the lock still sees a true value written inside it.
     */
    public static volatile boolean initialized = false;

    public static boolean isInitialized() {
        if (!initialized) {
            synchronized (XDynamicLinker.class) {
                // Checked again under the lock so that two racing threads never both load the
                // library.
                if (!initialized) {
                    try {
                        AppUtils2.loadLibrarySafely("xdl");
                        initialized = true;
                    } catch (Throwable e) {
                        // After a failure initialized stays false, so the next call tries the load
                        // again.
                        Logger.log("XDynamicLinker", "initialize failed: " + e.getMessage());
                    }
                }
            }
        }

        return initialized;
    }


}
