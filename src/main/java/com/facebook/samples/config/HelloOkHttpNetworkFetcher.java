/*
 * Fetches pipeline images over OkHttp. fetch builds a no-store GET request, ties cancellation of
 * the producer context to the OkHttp call and enqueues it; the OkHttp callback either hands the
 * body stream to the pipeline callback or routes errors through notifyFailure. Each fetch state
 * collects three elapsed-realtime stamps: start in fetch, response on arrival and end in
 * onFetchCompletion, which getExtraMap turns into timing entries. The response code and a
 * server-host header are also written into the shared HttpStatisticReporter entry for the request
 * id.
 */
package com.facebook.samples.config;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.common.logging.FLog;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.samples.statistic.HttpStatisticReporter;

import okhttp3.Request;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class HelloOkHttpNetworkFetcher extends BaseNetworkFetcher<HelloOkHttpNetworkFetcher.OkHttpNetworkFetchState> {
    public final Call.Factory callFactory;
    public Executor executor;

    public HelloOkHttpNetworkFetcher(OkHttpClient okHttpClient) {
        super();
        this.callFactory = okHttpClient;
        // Cancellation requested on the main thread is handed to this executor, the one OkHttp's
        // dispatcher runs calls on.
        this.executor = okHttpClient.dispatcher().executorService();
    }

    @Override
    public OkHttpNetworkFetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        return new OkHttpNetworkFetchState(consumer, producerContext);
    }

    @Override
    public void fetch(final OkHttpNetworkFetchState fetchState, final NetworkFetcher.Callback fetchCb) {
        // Taken before the request is built, so queue_time and total_time include request setup,
        // queueing and waiting for the response headers.
        fetchState.startTime = SystemClock.elapsedRealtime();
        final Uri uri_ = fetchState.getUri();
        try {
            Request.Builder rb = new Request.Builder().url(uri_.toString());
            CacheControl.Builder cp_ = new CacheControl.Builder();
            cp_.noStore();
            Request.Builder builder_ = rb.cacheControl(cp_.build());
            builder_.get();
            Request request_ = builder_.build();
            final Call call_ = callFactory.newCall(request_);
            // Registered before the call is enqueued, so a cancellation request from then on
            // reaches this call.
            fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
                @Override
                public void onCancellationRequested() {
                    // Cancelling is done off the main thread
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        call_.cancel();
                    } else {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                call_.cancel();
                            }
                        });
                    }
                }
            });
            call_.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    notifyFailure(HelloOkHttpNetworkFetcher.this, call, e, fetchCb);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    fetchState.responseTime = SystemClock.elapsedRealtime();
                    String _traceId = fetchState.getId();
                    if (_traceId != null) {
                        // Only an existing entry for this id is updated; a null entry means
                        // nothing is recorded.
                        HttpStatisticReporter.ReqInfo info = HttpStatisticReporter.Holder.INSTANCE.getReqInfo(_traceId, false);
                        if (info != null) {
                            info.serverHost = response.headers().get("HEADER_REQ_SERVER_HOST");
                            info.respCode = String.valueOf(response.code());
                            // Written back under the same id after the header value, which is null
                            // when the header is absent, and the status code are filled in.
                            HttpStatisticReporter.Holder.INSTANCE.putReqInfo(_traceId, info);
                        }
                    }
                    ResponseBody responseBody = response.body();
                    try {
                        // A non-2xx response becomes a failure, or a cancellation if the call was
                        // cancelled; the finally block still closes the body.
                        if (!response.isSuccessful()) {
                            notifyFailure(HelloOkHttpNetworkFetcher.this, call, new IOException("Unexpected HTTP code " + response), fetchCb);
                            return;
                        }
                        long contentLength = responseBody.contentLength();
                        // OkHttp reports -1 when the length is unknown, for example on a chunked
                        // response; it is clamped to 0 so a negative size never reaches the
                        // callback.
                        if (contentLength < 0L) {
                            contentLength = 0L;
                        }

                        // The stream has to be consumed inside this call, because the finally
                        // block closes the body as soon as it returns.
                        fetchCb.onResponse(responseBody.byteStream(), (int) contentLength);
                    } catch (Exception e) {
                        // Read errors also pass through notifyFailure, so an error caused by
                        // cancelling mid-read is reported as a cancellation.
                        notifyFailure(HelloOkHttpNetworkFetcher.this, call, e, fetchCb);
                    } finally {
                        try {
                            responseBody.close();
                        } catch (Exception e) {
                            FLog.w("HelloOkHttpNetworkFetcher", "Exception when closing response body", e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building the request, such as a uri OkHttp cannot parse, go straight to
            // onFailure with no cancellation check.
            fetchCb.onFailure(e);
        }
    }

    // A cancelled call is reported as a cancellation, anything else as a failure
    public static void notifyFailure(HelloOkHttpNetworkFetcher fetcher, Call call, Exception e, NetworkFetcher.Callback callback) {
        Objects.requireNonNull(fetcher);
        if (call.isCanceled()) {
            callback.onCancellation();
        } else {
            callback.onFailure(e);
        }
    }

    @Override
    public void onFetchCompletion(OkHttpNetworkFetchState fetchState, int i){
        markFetchEnd(fetchState);
    }

    @Override
    public Map getExtraMap(OkHttpNetworkFetchState fetchState, int i){
        Map hashMap_ = new HashMap(4);
        // Requires onFetchCompletion to have set endTime first; for example, start 1000, response
        // 1150 and end 1400 give queue_time 150, fetch_time 250 and total_time 400.
        hashMap_.put("queue_time", Long.toString(fetchState.responseTime - fetchState.startTime));
        hashMap_.put("fetch_time", Long.toString(fetchState.endTime - fetchState.responseTime));
        hashMap_.put("total_time", Long.toString(fetchState.endTime - fetchState.startTime));
        // The int argument is stored unchanged as image_size.
        hashMap_.put("image_size", Integer.toString(i));
        return hashMap_;
    }

    public void markFetchEnd(OkHttpNetworkFetchState fetchState) {
        fetchState.endTime = SystemClock.elapsedRealtime();
    }

    /**
     * Timestamps are milliseconds from SystemClock.elapsedRealtime and stay 0 until set.
     */
    public static class OkHttpNetworkFetchState extends FetchState {
        public long startTime;
        public long responseTime;
        public long endTime;

        public OkHttpNetworkFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
            super(consumer, producerContext);
        }
    }
}
