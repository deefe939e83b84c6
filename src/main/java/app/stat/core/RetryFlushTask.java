/*
 * Runs StatReporter.flushHistory unless the reporter's volatile flushing flag shows a flush under
 * way.
 */
package app.stat.core;

public
class RetryFlushTask implements Runnable {
	public final StatReporter reporter;

	public RetryFlushTask(StatReporter reporter) {
		this.reporter = reporter;
	}

	@Override
	public void run() {
//		如果还在flush, 那么不处理
		if (reporter.flushing) {
			return;
		}
		StatReporter.flushHistory(reporter);
	}
}
