/*
 * Runs StatReporter.flushHistory on its reporter, which sends the first queued item or ends
 * flushing.
 */
package app.stat.core;

public
class FlushTask implements Runnable {
	public final StatReporter reporter;

	public FlushTask(StatReporter reporter) {
		this.reporter = reporter;
	}

	@Override
	public void run() {
		StatReporter.flushHistory(reporter);
	}
}
