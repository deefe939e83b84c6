/*
 * Routes event-reporter log calls to the app Logger by level. e, i and w forward tag and message
 * to Logger.error, Logger.info and Logger.warn, while d and v only check their arguments and write
 * nothing. Every method rejects a null tag or message before any logging. The LogDelegate in sink
 * is read and null-checked but not otherwise used by these methods, and init does nothing.
 */
package net.telvirix.flutter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.flutter.terra.config.EventReporter;
import app.logging.Logger;

public final class LogBridge implements EventReporter {
    /**
     * Final and initialised inline, so the requireNonNull checks on it in each method always pass.
     */
    public final LogDelegate sink = new LogDelegate();

    @Override
    public void init() {
    }

    /**
     * Debug level: after the checks nothing is written, so debug messages do not reach Logger.
     */
    @Override
    public void d(final String tag, final String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        final LogDelegate sink = this.sink;
        Objects.requireNonNull(sink);
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
    }

    /**
     * Error level maps to Logger.error with the tag and message unchanged; no throwable is
     * attached.
     */
    @Override
    public void e(final String tag, final String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        final LogDelegate sink = this.sink;
        Objects.requireNonNull(sink);
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Logger.error(tag, msg);
    }

    @Override
    public void i(final String tag, final String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        final LogDelegate sink = this.sink;
        Objects.requireNonNull(sink);
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Logger.info(tag, msg);
    }

    /**
     * Verbose level behaves like d: the arguments are checked and the call ends there.
     */
    @Override
    public void v(final String tag, final String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        final LogDelegate sink = this.sink;
        Objects.requireNonNull(sink);
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
    }

    /**
     * Warn level goes to Logger.warn with the tag and message as given.
     */
    @Override
    public void w(final String tag, final String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        final LogDelegate sink = this.sink;
        Objects.requireNonNull(sink);
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Logger.warn(tag, msg);
    }
}
