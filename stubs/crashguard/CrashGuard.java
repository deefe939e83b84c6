// Stand-in for the crash guard library's entry point. The library keeps the main looper alive
// across exceptions by hooking framework internals, which the JVM host does not have: install only
// marks the guard as installed with its strategy, and crashes take their normal course.
package crashguard;

import crashguard.strategy.HookStrategy;

public final class CrashGuard {
    public static volatile boolean installed;
    public static volatile CrashCallback callback;
    public static volatile HookStrategy strategy;

    private CrashGuard() {
    }

    public static void install() {
        installed = true;
    }
}
