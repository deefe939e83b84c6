/*
 * Logs a failed stat report under the HMTechReporter tag. The error's string form goes into the
 * message instead of being passed as a cause.
 */
package app.soldezo.report;

import app.core.DataConsumer;
import app.logging.Logger;

import com.yy.huanju.humanmachineverify.reporter.HMTechReporter;

public final class ReportErrorConsumer implements DataConsumer {
    public static final ReportErrorConsumer INSTANCE = new ReportErrorConsumer();

    @Override // app.core.callback.DataConsumer
    public final void accept(Object obj) {
        // The value must be a Throwable, or this cast fails before anything is logged.
        Throwable error = (Throwable) obj;
        HMTechReporter reporter = HMTechReporter.instance;
        Logger.logError("HMTechReporter", "report stat info fail, error is " + error);
    }
}
