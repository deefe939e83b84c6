// Stand-in for the crash guard library's callback (the main-thread crash catcher the app installs
// when its remote config enables it): what the guard reports about a caught crash.
package crashguard;

public interface CrashCallback {
    /** A main-thread exception the guard caught and survived. */
    void onBandageExceptionHappened(Throwable throwable);

    /** A caught exception that may have left an activity without a window. */
    void onMayBeBlackScreen(Throwable throwable);

    /** An exception that reached the default uncaught handler. */
    void onUncaughtExceptionHappened(Thread thread, Throwable throwable);
}
