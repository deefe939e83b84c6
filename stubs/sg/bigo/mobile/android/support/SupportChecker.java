// Stand-in for the native heap dumper's device support check. The native libraries (xhook,
// heap_dumper) are not shipped here, so no device counts as supported and NativeBridge never
// tries to load them.
package sg.bigo.mobile.android.support;

public final class SupportChecker {
    private SupportChecker() {
    }

    public static boolean isSupported() {
        return false;
    }
}
