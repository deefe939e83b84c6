package client.lib.startup;

import app.AppPrepareManager;
import app.RoomEnterManager;

/**
 * Makes sure the app's deferred start tasks (queued by AppPrepareManager.runOrPost) have run before
 * a screen that can open first, without the main screen, relies on them.
 */
public final class StartupManager {
    private static final StartupManager INSTANCE = new StartupManager();

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    /** Runs every start task still queued on this thread, as the first non-main activity does. */
    public void ensureInitialized() {
        RoomEnterManager queue = AppPrepareManager.pendingQueue;
        while (true) {
            Runnable task;
            synchronized (queue.lock) {
                task = queue.pending.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
