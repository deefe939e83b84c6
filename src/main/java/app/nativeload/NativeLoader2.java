/*
 * Static holder of native-load flags, counters and a callback that takes the loaded library names;
 * it has no logic.
 */
package app.nativeload;

public class NativeLoader2 {
    public static boolean loaded = false;
    public static Callback listener = null;

    public static int loadAttempts = 0;
    public static int loadState = -1;

    public interface Callback {
        void onLibrariesLoaded(String[] libs);
    }
}
