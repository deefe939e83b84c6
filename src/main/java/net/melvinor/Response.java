/*
 * Immutable result of a resource load that pairs the status code, message, headers and body with
 * the request that produced it.
 */
package net.melvinor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class Response {
    public final ResponseBody body;
    public final int code;
    public final Headers headers;
    public final String message;
    public final ResourceRequest request;

    /**
     * message, headers and request must be non-null and are checked through the Kotlin runtime;
     * body may be null, as when the HTTP response has no body.
     */
    public Response(int code, String message, Headers headers, ResponseBody body, ResourceRequest request) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(headers, "headers");
        Intrinsics.checkParameterIsNotNull(request, "request");
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.request = request;
    }
}
