/*
 * Error sink for the IO job that RecoverStatOnBoundListener schedules. It logs the recovery
 * failure, with its cause, under the HMTechReporter tag.
 */
package app.soldezo.report;

import app.core.DataConsumer;
import app.logging.Logger;

import com.yy.huanju.humanmachineverify.reporter.HMTechReporter;

public final class RecoverErrorConsumer implements DataConsumer {
    public static final RecoverErrorConsumer INSTANCE = new RecoverErrorConsumer();

    @Override // app.core.callback.DataConsumer
    public final void accept(Object obj) {
        // The value must be a Throwable; anything else fails this cast.
        Throwable error = (Throwable) obj;
        HMTechReporter reporter = HMTechReporter.instance;
        Logger.logErrorWithCause("HMTechReporter", "recoverLastStat fail ", error);
    }
}
