/*
 * Logs a failure of the stat report; endStat passes it as the error callback when it submits
 * ReportStatTask.
 */
package app.rennorex.stat;

import app.core.DataConsumer;

import app.logging.Logger;

public final class StatReportErrorHandler implements DataConsumer {
    public static final StatReportErrorHandler INSTANCE = new StatReportErrorHandler();

    @Override
    public final void accept(Object th) {
        Logger.error("RennoRex-TechReporter", "reportStatInfo failed ", (Throwable) th);
    }
}
