// Stand-in for the init state of the app's build of the xCrash crash library (what its init fills in; the app's start
// fills these fields itself). Served by no registry in this form: the published xCrash keeps them private.
package crashlib;

public final class CrashInit {
    /** The tag the crash library logs under. */
    public static final String TAG = "xcrash";
    public static boolean initialized;
    public static String appId;
    public static String appVersion;
    public static String logDir;
    public static String processName;

    private CrashInit() {
    }
}
