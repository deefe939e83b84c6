/*
 * Fetches a URL through the shared cookie-aware client from CookieStore and turns the reply into
 * an HttpResponse holding the open body stream, the status and the headers. download copies the
 * request headers and runs the call synchronously on the calling thread. On success it submits a
 * page-timing task to the webkit executor before handing back the body. get wraps download so that
 * every failure yields null instead of an exception.
 */
package app.web.intercept.util;

import android.os.SystemClock;
import android.util.Log;

import app.report.WebKitReporter;
import app.jsbridge.PageTrackData;
import app.web.intercept.ActionRunnable;
import app.web.intercept.HttpResponse;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import sg.bigo.web.agency.WebkitExecutor;
import sg.bigo.web.agency.network.HtmlTrackTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class WebHttpFetcher {

    /**
     * Returns null for a non-2xx reply, whose body is closed here, or when there is no body.
     * Otherwise the caller owns the returned stream and must close it to release the connection.
     */
    public final HttpResponse download(String url,
                                  Map<String, String> headers, 
                                  WebKitReporter settings, 
                                  PageTrackData logger) throws IOException {

        long requestStart = SystemClock.elapsedRealtime();
        // A flat name, value, name, value list, the layout Headers.of expects; values are trimmed
        // before being added.
        ArrayList<String> headerArrayList = new ArrayList<>(20);

        if(headers != null) {
            for(Map.Entry<String, String> headersEntry : headers.entrySet()) {
                String name = headersEntry.getKey();
                String value = headersEntry.getValue();
                new Headers.Builder().add(name, value);
                headerArrayList.add(name);
                headerArrayList.add(value.trim());
            }
        }

        OkHttpClient client = CookieStore.client;
        Request.Builder requestBuilder = new Request.Builder().url(url);
        String[] namesAndValues = headerArrayList.toArray(new String[headerArrayList.size()]);
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.addAll(Headers.of(namesAndValues));
        requestBuilder.headers(headersBuilder.build());
        // execute blocks until the response headers arrive, so download must not run on the main
        // thread.
        Response response = client.newCall(requestBuilder.build()).execute();
        Intrinsics.checkExpressionValueIsNotNull(response, "okResponse");
        Headers responseHeaders = response.headers();
        int headerCount = responseHeaders.size();
        HashMap<String, String> outputHeaders = new HashMap<>();
        for (int i = 0; i < headerCount; i++) {
            String headerName = responseHeaders.name(i);
            // Headers.get returns the last value for a name, so a repeated header such as
            // Set-Cookie collapses to one entry; keys keep the server's spelling.
            outputHeaders.put(headerName, String.valueOf(responseHeaders.get(headerName)));
        }
        // isSuccessful covers only 200 to 299; with redirects off, a 3xx reply also ends up here.
        if(!response.isSuccessful()) {
            String logMessage = "WebHttpServer.download result fail = " + url;
            Intrinsics.checkParameterIsNotNull(logMessage, "$this$loge");
            Log.e("WebKit", logMessage);
            ResponseBody failedBody = response.body();
            if (failedBody != null) {
                failedBody.close();
            }
            return null;
        }

        // The measured time runs from before the header copying until the response headers arrive,
        // not until the body is downloaded.
        long requestEnd = SystemClock.elapsedRealtime();
        long timestamp = System.currentTimeMillis();
        final HtmlTrackTask task = new HtmlTrackTask(url, settings, timestamp, requestEnd, requestStart, logger);
        Intrinsics.checkParameterIsNotNull(task, "task");

        // The timing task runs in the background and its Future is not awaited, so reporting does
        // not delay the returned response.
        Future executorTask = ((ExecutorService)WebkitExecutor.INSTANCE.getExecutor()).submit(new ActionRunnable(task));
        Intrinsics.checkExpressionValueIsNotNull(executorTask, "impl.submit(task)");
        Intrinsics.checkParameterIsNotNull(executorTask, "future");

        String debugMessage = "WebHttpServer.download result ok = " + url;
        Intrinsics.checkParameterIsNotNull(debugMessage, "$this$logd");

        InputStream inputStream = null;
        ResponseBody body = response.body();
        if(body != null) {
            inputStream = body.byteStream();
        }
        if(inputStream != null) {
            int code = response.code();
            return new HttpResponse(inputStream, (long)code, outputHeaders);
        }
        return null;
    }

    public HttpResponse get(String url, Map headers, WebKitReporter settings, PageTrackData logger) {
        HttpResponse result = null;
        try {
            String logMessage = "WebHttpServer.get request start = " + url;
            Intrinsics.checkParameterIsNotNull(logMessage, "$this$logd");
            // A null url skips the fetch and yields null.
            if (url != null) {
                result = download(url, (Map) headers, settings, logger);
            }
        } catch (Exception e) {
            String errorMsg = "WebHttpServer.get.Exception" + " " + e.getMessage();
            Intrinsics.checkParameterIsNotNull(errorMsg, "$this$loge");
            Log.e("WebKit", errorMsg);
            e.printStackTrace();
        }
        return result;

    }
}
