/*
 * A shared Runnable that does nothing when run, for callers that require a task.
 */
package app.video.playback;

public final class NoOpTask implements Runnable {
    public static final NoOpTask instance;

    static {
        NoOpTask noOpTask = new NoOpTask();
        instance = noOpTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
