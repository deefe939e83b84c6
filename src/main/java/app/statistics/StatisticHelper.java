package app.statistics;

import app.livestats.StatisManager;

/**
 * The app's side of the stat SDK's life cycle.
 */
public final class StatisticHelper {
    private StatisticHelper() {
    }

    /**
     * Every activity is gone: the stat round of this run ends. StatisManager's quit task reports
     * the app life time and the page list and closes the session (it acts only once per round,
     * while the round is open), on the manager's main handler like its other quit calls.
     */
    public static void onAppDestroyed() {
        StatisManager manager = StatisManager.instance;
        if (!manager.initialized) {
            return;
        }
        StatisManager.QuitTask quitTask = manager.quitHandler;
        if (quitTask != null) {
            manager.mainHandler.removeCallbacks(quitTask.quitRunnable);
            manager.mainHandler.post(quitTask.quitRunnable);
        }
    }
}
