package net.melvinor;

import kotlin.jvm.internal.Intrinsics;

import net.body.h0_2;
import net.body.w_2;

/**
 * Adapts the HTTP client's response body by forwarding to the wrapped delegate.
 */
public final class WebResponseBody extends ResponseBody {
    public final h0_2 delegate;

    public WebResponseBody(h0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public w_2 contentType() {
        return this.delegate.e();
    }

    @Override
    public g0.h source() {
        // Checks that the delegate returned a non-null source.
        g0.h f = this.delegate.f();
        Intrinsics.checkExpressionValueIsNotNull(f, "this@toWebResponseBody.source()");
        return f;
    }
}
