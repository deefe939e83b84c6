package net.melvinor;

import kotlin.jvm.internal.Intrinsics;

import net.body.w_2;

/**
 * Response body built from a content type and an existing source.
 */
public final class ResourceBody extends ResponseBody {
    public final w_2 contentType;
    public final g0.h source;

    /**
     * The contentLength argument is not stored; only source must be non-null.
     */
    public ResourceBody(w_2 contentType, long contentLength, g0.h source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.contentType = contentType;
        this.source = source;
    }

    @Override
    public w_2 contentType() {
        return this.contentType;
    }

    @Override
    public g0.h source() {
        return this.source;
    }
}
