/*
 * Reports the library as ready only when KyivBridge has a context and the ready flag is set.
 */
package app.channel;

public class LibraryState {
    public static boolean isReady() {
        if (KyivBridge.context == null) {
            return false;
        }
        return KyivBridge.context != null && ready;
    }

    public static boolean ready;
}
