/*
 * Runnable that calls the manager's onIdle hook; removeTask posts it to the main thread.
 */
package app.download.core.manager;

public class IdleRunnable implements Runnable {
    public final BaseDownloadManager manager;

    public IdleRunnable(BaseDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.onIdle();
    }
}
