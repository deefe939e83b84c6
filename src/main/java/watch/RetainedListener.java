/*
 * Callback that RetainedCheck calls when a keyed weak reference is found.
 */
package watch;

public interface RetainedListener {
    void onRetained();
}
