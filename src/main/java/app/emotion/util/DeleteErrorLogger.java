/*
 * Singleton consumer that logs the Throwable it receives as a failed temp-file deletion error; a
 * non-Throwable argument fails the cast.
 */
package app.emotion.util;

import app.core.DataConsumer;

import app.logging.Logger;

public final class DeleteErrorLogger implements DataConsumer {
    public static final DeleteErrorLogger INSTANCE = new DeleteErrorLogger();

    @Override // core.base.common.functions.DataConsumer
    public final void accept(Object obj) {
        Logger.error("MusicFileUtils", "deleteTempFile for hifive failed:", (Throwable) obj);
    }
}
