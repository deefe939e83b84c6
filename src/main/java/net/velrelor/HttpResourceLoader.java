/*
 * Loads a ResourceRequest over HTTP with OkHttp and wraps the result in this package's Response.
 * The call is synchronous, so load runs off the main thread, as the Loader contract marks. Around
 * the call it measures elapsed time and, for HTML resources, submits a timing action to
 * NimbusExecutor. When the request carries a PageLifeTracker, it records cache use, time spent and
 * status code into the matching ResourceItem.
 */
package net.velrelor;

import android.os.SystemClock;

import app.crash.core.MiscUtils;
import app.nimbus.report.PageLifeTracker;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

import net.melvinor.Response;
import net.melvinor.ResourceRequest;
import net.melvinor.ResponseBody;
import net.melvinor.WebResponseBody;

import java.io.IOException;
import java.util.Objects;

import nimbus.client.log.NimbusLog;

import sg.bigo.mobile.android.nimbus.engine.HtmlTrackAction;
import sg.bigo.mobile.android.nimbus.utils.NimbusExecutor;
import sg.bigo.mobile.android.nimbus.webcache.ResourceItem;

public final class HttpResourceLoader implements Loader {
    public final ClientHolder clientHolder;

    /**
     * The client is wrapped once here; load may derive a variant of it for a single call but never
     * replaces the stored one.
     */
    public HttpResourceLoader(OkHttpClient client) {
        Intrinsics.checkParameterIsNotNull(client, "client");
        this.clientHolder = new ClientHolder(client);
    }

    @Override
    public Response load(ResourceRequest request) throws IOException {
        boolean hasCacheResponse;
        Intrinsics.checkParameterIsNotNull(request, "request");
        ClientHolder clientHolder2 = this.clientHolder;
        Objects.requireNonNull(clientHolder2);
        Intrinsics.checkParameterIsNotNull(request, "request");
        // elapsedRealtime is monotonic, so wall-clock changes don't affect this start mark; both
        // the spend value and the HTML timing count from here.
        long currentTimeStamp = SystemClock.elapsedRealtime();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(request.url);
        // With a null body, OkHttp's method() throws for methods that require a body, such as
        // POST.
        requestBuilder.method(request.method, null);
        requestBuilder.headers(request.headers);
        Request build = requestBuilder.build();
        OkHttpClient httpClient = clientHolder2.httpClient;
        // A per-call client is built only when the request's redirect choice differs from the
        // shared client's; newBuilder shares the connection pool and dispatcher, so this costs
        // little.
        if (httpClient.followRedirects() != request.allowRedirect) {
            OkHttpClient.Builder builder = httpClient.newBuilder();
            builder.followRedirects(request.allowRedirect);
            httpClient = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(httpClient, "httpClient.newBuilder().\u2026st.allowRedirect).build()");
        }
        // Blocks until the response headers arrive and throws IOException on network failure,
        // which propagates to the caller of load.
        okhttp3.Response response = httpClient.newCall(build).execute();
        if (MiscUtils.isHtmlResource(request)) {
            long currentTimeStamp2 = SystemClock.elapsedRealtime();
            long timeStamp = System.currentTimeMillis();
            // Passes the wall-clock time, the time after the call and the load's start time, the
            // last two taken from elapsedRealtime.
            NimbusExecutor.INSTANCE.submit2(new HtmlTrackAction(request, timeStamp, currentTimeStamp2, currentTimeStamp));
        }
        ResponseBody body = null;


        Intrinsics.checkExpressionValueIsNotNull(response, "res");
        Intrinsics.checkParameterIsNotNull(response, "res");
        Intrinsics.checkParameterIsNotNull(request, "request");
        // Measures only the time up to the response headers, because the body has not been read
        // yet.
        long spend = SystemClock.elapsedRealtime() - currentTimeStamp;
        // Only counted as served from cache when no network response was involved
        boolean fromCache = false;
        // An unsuccessful response always leaves fromCache false. A conditional request that is
        // revalidated over the network has both a cache response and a network response, so it
        // counts as network. A plain cache hit has a cache response and a null network response,
        // so fromCache becomes true.
        if (response.isSuccessful()) {
            if (response.cacheResponse() != null) {
                NimbusLog.logger.debug("ResourceHandler", "get res from cache: " + request.url + ", spend: " + spend, null);
                hasCacheResponse = true;
            } else {
                hasCacheResponse = false;
            }
            if (response.networkResponse() != null) {
                NimbusLog.logger.debug("ResourceHandler", "get res from network: " + request.url + ", spend: " + spend, null);
            } else {
                fromCache = hasCacheResponse;
            }
        }
        PageLifeTracker report = request.resource;
        if (report != null) {
            // Looks the item up by request URL; a URL that is not registered in the tracker leaves
            // no record.
            ResourceItem it = report.resourceItems.get(request.url);
            if (it != null) {
                it.setCache(fromCache);
                it.setSpendTime(spend);
                // Stores the HTTP status code whether or not the call succeeded, so failed loads
                // still record their code and time.
                it.setNetErrorCode(response.code());
            }
        }
        int code = response.code();
        String message = response.message();
        Intrinsics.checkExpressionValueIsNotNull(message, "res.message()");
        Headers headers = response.headers();
        Intrinsics.checkExpressionValueIsNotNull(headers, "res.headers()");
        okhttp3.ResponseBody rawBody = response.body();

        // A response with no body gives a Response whose body is null.
        if (rawBody != null) {
            Intrinsics.checkParameterIsNotNull(rawBody, "$this$toWebResponseBody");
            return new Response(code, message, headers, new WebResponseBody(rawBody), request);
        }
        return new Response(code, message, headers, body, request);
    }
}
