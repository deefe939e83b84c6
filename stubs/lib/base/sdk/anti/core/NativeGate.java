// Stand-in for the gate of the anti-fraud SDK native library (the one NativeBridge of
// sg.bigo.sdk.solrilin.common calls into). That library is not present here, so it never loads:
// callers then skip the native checks and report nothing from them.
package lib.base.sdk.anti.core;

public final class NativeGate {
    private NativeGate() {
    }

    /** Loads and starts the native library; false when it is not there. */
    public static boolean ensureInit() {
        return false;
    }

    /** Whether the native library has been loaded. */
    public static boolean isLoaded() {
        return false;
    }

    /** Whether the native checks are switched on; off while the library is missing. */
    public static boolean isEnabled() {
        return false;
    }
}
