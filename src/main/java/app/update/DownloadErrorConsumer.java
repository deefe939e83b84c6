/*
 * Shared, stateless handler for a failed update download: it casts the value it receives to
 * Throwable and only logs it at info level under the UpdateManager tag.
 */
package app.update;

import app.core.DataConsumer;
import app.logging.Logger;

public final class DownloadErrorConsumer implements DataConsumer {
    public static final DownloadErrorConsumer INSTANCE = new DownloadErrorConsumer();

    @Override // app.core.function.DataConsumer
    public final void accept(Object th) {
        Throwable th2 = (Throwable) th;
        UpdateManager updateManager = UpdateManager.instance;
        Logger.logInfo("UpdateManager", "download -> accept:throwable" + th2);
    }
}
