package app.stat.adapter;

import app.log.Log2;
import app.stat.core.Logger;

/**
 * Forwards stat SDK logs to Log2. Debug and verbose messages are dropped.
 */
@b0.Metadata
public final class LogPrinter implements Logger {
    @Override // app.stat.core.Logger
    public void d(String str, String str2) {
        b0.s.b.Intrinsics.f(str, "tag");
        b0.s.b.Intrinsics.f(str2, "msg");
    }

    @Override // app.stat.core.Logger
    public void e(String str, String str2) {
        b0.s.b.Intrinsics.f(str, "tag");
        b0.s.b.Intrinsics.f(str2, "msg");
        Log2.error(str, str2);
    }

    @Override // app.stat.core.Logger
    public void error(String str, Throwable th) {
        b0.s.b.Intrinsics.f(str, "tag");
        b0.s.b.Intrinsics.f(th, "error");
        Log2.errorWithCause(str, th.toString(), th);
    }

    @Override // app.stat.core.Logger
    public void i(String str, String str2) {
        b0.s.b.Intrinsics.f(str, "tag");
        b0.s.b.Intrinsics.f(str2, "msg");
        Log2.info(str, str2);
    }

    @Override // app.stat.core.Logger
    public void v(String str, String str2) {
        b0.s.b.Intrinsics.f(str, "tag");
        b0.s.b.Intrinsics.f(str2, "msg");
    }

    @Override // app.stat.core.Logger
    public void w(String str, String str2) {
        b0.s.b.Intrinsics.f(str, "tag");
        b0.s.b.Intrinsics.f(str2, "msg");
        Log2.warn(str, str2);
    }

    @Override // app.stat.core.Logger
    public int getLogLevel() {
        return 4;
    }
}
