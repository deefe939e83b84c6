/*
 * A single cancel action that callers can invoke to stop pending work.
 */
package app.leak.tracker;

public interface Cancellable {
    void cancel();
}
