/*
 * Value holder for a fetched HTTP response: the body stream, the status code and a header map, any
 * of which may be null. Equality and hashing are field-wise and tolerate nulls. The stream is
 * compared by its own equals, so two responses with separate streams differ even when their bytes
 * match.
 */
package app.web.intercept;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.Map;

public final class HttpResponse {

    /**
     * The stream is left open for whoever reads it; nothing in this class closes it.
     */
    public final InputStream inputStream;
    public final Long statusCode;
    public final Map<String, String> headers;

    public HttpResponse(InputStream inputStream, Long statusCode, Map<String, String> headers) {
        this.inputStream = inputStream;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof HttpResponse)) {
            return false;
        }
        HttpResponse other = (HttpResponse)o;
        if(Intrinsics.areEqual(this.inputStream, other.inputStream) && Intrinsics.areEqual(this.statusCode, other.statusCode) && 
                Intrinsics.areEqual(this.headers, other.headers)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object value = this.inputStream;
        int headersHash = 0;
        int streamHash = value != null ? value.hashCode() : 0;
        value = this.statusCode;
        int statusHash = value != null ? value.hashCode() : 0;
        Map<String, String> headerMap = this.headers;
        if(headerMap != null) {
            headersHash = headerMap.hashCode();
        }
        // Folds stream, status and headers with factor 31 (0x1F), counting a null field as 0; for
        // example, all-null fields hash to 0.
        return (((streamHash * 0x1F) + statusHash) * 0x1F) + headersHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InterceptResponse(inputStream=");
        sb.append(this.inputStream);
        sb.append(", statusCode=");
        sb.append(this.statusCode);
        sb.append(", header=");
        sb.append(this.headers);
        sb.append(")");
        return sb.toString();
    }
}
