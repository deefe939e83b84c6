/*
 * Wraps one callback and one progress value as a Runnable, so ProgressThrottle can post the
 * onProgress call to the main thread.
 */
package app.progress;

public final class ProgressTask implements Runnable {
    public final ProgressCallback callback;
    public final int progress;

    @Override
    public final void run() {
        this.callback.onProgress(this.progress);
    }

    public ProgressTask(ProgressCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }
}
