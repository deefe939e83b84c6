/*
 * Runnable that sends the daily report through the manager's DailyReporter2 along with a
 * current-page event, and skips both before the manager is initialized. reportFirst picks the
 * order: true sends the page event first, false sends it after the daily report.
 */
package app.livestats;

import android.content.Context;

import app.core.AppState;
import log.util.LogDispatcher;

public class DailyReporter implements Runnable {

	public final StatisManager statsManager;
	public final Context appContext;

	public DailyReporter(StatisManager statsManager, Context appContext) {
		this.statsManager = statsManager;
		this.appContext = appContext;
	}

	@Override
	public void run() {
		if (!statsManager.initialized) {
			LogDispatcher.verbose("BLiveStatisSDK", "report daily before sdk init!!");
		} else if (statsManager.reportFirst) {
			statsManager.reportCurrentPage(false);
			DailyReporter2 reporter = statsManager.statReporter;
			Context context = appContext;
			// A null constructor context falls back to the app-wide context from AppState.
			if (context == null) {
				context = AppState.getContext();
			}

			reporter.reportDaily(context);
		} else {
			DailyReporter2 reporter = statsManager.statReporter;
			Context context = appContext;
			if (context == null) {
				context = AppState.getContext();
			}

			reporter.reportDaily(context);
			statsManager.reportCurrentPage(false);
		}
	}
}
