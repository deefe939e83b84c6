/*
 * Adapts NimbusLog calls onto the app Logger: verbose and debug messages are dropped, info and
 * warn forward tag and message without the throwable, and error forwards the throwable only when
 * one is given.
 */
package app.web.bridge;

import androidx.annotation.NonNull;

import app.logging.Logger;
import app.sdk.nimbus.client.engine.logging.api.NimbusLog;

public final class LogPrinter implements NimbusLog {

    @Override
    public void verbose(@NonNull String tag, @NonNull String msg, Throwable t) {

    }

    @Override
    public void debug(@NonNull String tag, @NonNull String msg, Throwable t) {

    }

    @Override
    public void info(@NonNull String tag, @NonNull String msg, Throwable t) {
        Logger.info(tag, msg);
    }

    @Override
    public void warn(@NonNull String tag, @NonNull String msg, Throwable t) {
        Logger.warn(tag, msg);
    }

    @Override
    public void error(@NonNull String tag, @NonNull String msg, Throwable t) {
        // A null throwable selects the two-argument overload.
        if (t == null) {
            Logger.error(tag, msg);
        } else {
            Logger.error(tag, msg, t);
        }
    }
}
