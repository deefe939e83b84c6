/*
 * Outcome callbacks for buddy operations: success, an error code, or network failure.
 */
package q.y.a.l2.a.buddy;

public interface BuddyCallback {
    void onSuccess();

    void onError(int resCode);

    void onNetworkFail();
}
