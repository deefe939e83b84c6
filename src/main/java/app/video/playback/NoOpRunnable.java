/*
 * A shared Runnable whose run does nothing, for places that need a task but no work.
 */
package app.video.playback;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable instance;

    static {
        NoOpRunnable noOpRunnable = new NoOpRunnable();
        instance = noOpRunnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
