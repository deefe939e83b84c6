/*
 * Adapts an OkHttp response body to this package's ResponseBody by passing both accessors through
 * to the delegate.
 */
package net.melvinor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;

public final class WebResponseBody extends ResponseBody {
    public final okhttp3.ResponseBody delegate;

    public WebResponseBody(okhttp3.ResponseBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public okio.BufferedSource source() {
        // Asserts that the delegate's source is non-null before returning it, and throws
        // otherwise.
        okio.BufferedSource f = this.delegate.source();
        Intrinsics.checkExpressionValueIsNotNull(f, "this@toWebResponseBody.source()");
        return f;
    }
}
