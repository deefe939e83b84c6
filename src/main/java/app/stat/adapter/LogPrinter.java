package app.stat.adapter;

import app.log.Log2;
import k0.a.x.h.log.Logger;

/**
 * Forwards stat SDK logs to Log2. Debug and verbose messages are dropped.
 */
@kotlin.Metadata
public final class LogPrinter implements Logger {
    @Override // k0.a.x.h.log.Logger
    public void d(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "msg");
    }

    @Override // k0.a.x.h.log.Logger
    public void e(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "msg");
        Log2.error(str, str2);
    }

    @Override // k0.a.x.h.log.Logger
    public void logException(String str, Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "error");
        Log2.errorWithCause(str, th.toString(), th);
    }

    @Override // k0.a.x.h.log.Logger
    public void i(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "msg");
        Log2.info(str, str2);
    }

    @Override // k0.a.x.h.log.Logger
    public void v(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "msg");
    }

    @Override // k0.a.x.h.log.Logger
    public void w(String str, String str2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "msg");
        Log2.warn(str, str2);
    }

    @Override // k0.a.x.h.log.Logger
    public int getLogLevel() {
        return 4;
    }
}
