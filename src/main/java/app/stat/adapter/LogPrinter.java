/*
 * Routes the stat SDK's Logger calls to Log2. Error, warning, info and exception messages are
 * forwarded, while debug and verbose messages are null-checked and then dropped.
 */
package app.stat.adapter;

import app.log.Log2;
import k0.a.x.h.log.Logger;

@kotlin.Metadata
public final class LogPrinter implements Logger {
    /**
     * Debug output is discarded after the null checks.
     */
    @Override // k0.a.x.h.log.Logger
    public void d(String tag, String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override // k0.a.x.h.log.Logger
    public void e(String tag, String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        Log2.error(tag, msg);
    }

    /**
     * The error's toString becomes the message, and the throwable itself is passed along for its
     * stack trace.
     */
    @Override // k0.a.x.h.log.Logger
    public void logException(String tag, Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        Log2.errorWithCause(tag, error.toString(), error);
    }

    @Override // k0.a.x.h.log.Logger
    public void i(String tag, String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        Log2.info(tag, msg);
    }

    /**
     * Verbose output is discarded, in the same way as debug output.
     */
    @Override // k0.a.x.h.log.Logger
    public void v(String tag, String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override // k0.a.x.h.log.Logger
    public void w(String tag, String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        Log2.warn(tag, msg);
    }

    /**
     * A fixed level reported to the SDK; none of the methods shown here consult it.
     */
    @Override // k0.a.x.h.log.Logger
    public int getLogLevel() {
        return 4;
    }
}
