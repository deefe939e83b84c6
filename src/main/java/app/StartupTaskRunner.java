/*
 * Walks CrashProtection.instrumentationHooks and installs every hook whose isEnabled returns true;
 * LinkdStateListener submits it to the background executor.
 */
package app;

import java.util.Iterator;

public final class StartupTaskRunner implements Runnable {
    public static final StartupTaskRunner instance = new StartupTaskRunner();

    @Override
    public final void run() {
        Iterator it = CrashProtection.instrumentationHooks.iterator();
        while (it.hasNext()) {
            CrashProtection.ProtectionHook hook = (CrashProtection.ProtectionHook) it.next();
            if (hook.isEnabled()) {
                hook.install();
            }
        }
    }
}
