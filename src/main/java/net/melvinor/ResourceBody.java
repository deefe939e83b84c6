/*
 * Response body built from a given content type and an Okio buffered source.
 */
package net.melvinor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;

public final class ResourceBody extends ResponseBody {
    public final MediaType contentType;
    public final okio.BufferedSource source;

    /**
     * The source must be non-null and is checked through the Kotlin runtime; contentType may be
     * null and is returned as given.
     */
    public ResourceBody(MediaType contentType, long contentLength, okio.BufferedSource source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.contentType = contentType;
        this.source = source;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public okio.BufferedSource source() {
        return this.source;
    }
}
