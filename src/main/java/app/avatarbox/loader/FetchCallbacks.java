/*
 * Static helper taking a batch callback, error code and failed uids.
 */
package app.avatarbox.loader;

public final class FetchCallbacks {
    public static void notifyBatch(ContactCache.BatchUserCallback callback, int errorCode, int[] uids) {
    }
}
