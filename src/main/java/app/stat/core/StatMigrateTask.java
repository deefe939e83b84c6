/*
 * Runs StatMigrateUtil.migrate with the context, config and deleteOld flag fixed at construction.
 * Any Throwable it raises is logged as a warning under the StatMigrateUtil tag rather than thrown
 * to the running thread.
 */
package app.stat.core;

import android.content.Context;
import android.util.Log;

import sg.bigo.sdk.stat.config.Config;

public final
class StatMigrateTask implements Runnable {
	public final Context context;
	public final Config config;
	public final boolean deleteOld;

	public StatMigrateTask(Context context, Config config, boolean deleteOld) {
		this.context = context;
		this.config = config;
		this.deleteOld = deleteOld;
	}

	@Override
	public final void run() {
		try {
			StatMigrateUtil.migrate(StatMigrateUtil.INSTANCE, this.context, this.config, this.deleteOld);
		} catch (Throwable e) {
			Log.w("StatMigrateUtil", e.toString());
		}

	}
}
