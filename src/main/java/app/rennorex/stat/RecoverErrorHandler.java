/*
 * Logs a failure of the stat-recovery task; ServiceBoundRecoverListener passes it as the error
 * callback when it submits RecoverStatTask.
 */
package app.rennorex.stat;

import app.core.DataConsumer;

import app.logging.Logger;

public final class RecoverErrorHandler implements DataConsumer {
    public static final RecoverErrorHandler INSTANCE = new RecoverErrorHandler();

    @Override
    public final void accept(Object th) {
        Logger.error("RennoRex-TechReporter", "recoverLastStat failed ", (Throwable) th);
    }
}
