/*
 * Lets a player report how playback ended: with an error, with completion, or by cancellation.
 */
package app.animation.tasks;

public interface PlayerCallback {
    void onError();
    void onComplete();
    void onCancel();
}
