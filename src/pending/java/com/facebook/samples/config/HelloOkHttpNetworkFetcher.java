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

import net.body.a0_2;
import net.body.d;
import net.body.e;
import net.body.e0_2;
import net.body.f;
import net.body.f0_2;
import net.body.h0_2;
import net.body.y_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Timings on the fetch state: startTime is set when fetch begins, responseTime when the response
 * arrives and endTime at completion. getExtraMap reports their differences.
 */
public class HelloOkHttpNetworkFetcher extends BaseNetworkFetcher<HelloOkHttpNetworkFetcher.OkHttpNetworkFetchState> {
    public final e.a callFactory;
    public Executor executor;

    public HelloOkHttpNetworkFetcher(y_2 okHttpClient) {
        super();
        this.callFactory = okHttpClient;
        this.executor = okHttpClient.b_10.a();
    }

    @Override
    public OkHttpNetworkFetchState createFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
        return new OkHttpNetworkFetchState(consumer, producerContext);
    }

    @Override
    public void fetch(final OkHttpNetworkFetchState fetchState, final NetworkFetcher.Callback fetchCb) {
        // elapsedRealtime is monotonic, so the differences are not skewed by wall clock changes.
        fetchState.startTime = SystemClock.elapsedRealtime();
        final Uri uri_ = fetchState.getUri();
        try {
            a0_2.a rb = new e0_2().h(uri_.toString());
            d.a cp_ = new d.a();
            cp_.b = true;
            a0_2.a builder_ = rb.b(new d(cp_));
            builder_.c();
            a0_2 request_ = builder_.a();
            final e call_ = callFactory.a(request_);
            fetchState.b.e(new BaseProducerContextCallbacks() {
                @Override
                public void b() {
                    // Cancelling is done off the main thread
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        call_.cancel();
                    } else {
                        // On the main thread the cancel is handed to the executor taken from the
                        // client.
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                call_.cancel();
                            }
                        });
                    }
                }
            });
            call_.f(new f() {
                @Override
                public void a(e call, IOException e) {
                    notifyFailure(HelloOkHttpNetworkFetcher.this, call, e, fetchCb);
                }

                @Override
                public void b(e call, f0_2 response) throws IOException {
                    fetchState.responseTime = SystemClock.elapsedRealtime();
                    // Statistics are updated only when the state has a trace id and the reporter
                    // already holds a record for it.
                    String _traceId = fetchState.a();
                    if (_traceId != null) {
                        HttpStatisticReporter.ReqInfo info = HttpStatisticReporter.Holder.INSTANCE.getReqInfo(_traceId, false);
                        if (info != null) {
                            info.serverHost = response.g.c("HEADER_REQ_SERVER_HOST");
                            info.respCode = String.valueOf(response.d_3);
                            HttpStatisticReporter.Holder.INSTANCE.putReqInfo(_traceId, info);
                        }
                    }
                    h0_2 responseBody = response.h;
                    try {
                        // A non-success response is reported as a failure; the finally block still
                        // closes the body.
                        if (!response.c()) {
                            notifyFailure(HelloOkHttpNetworkFetcher.this, call, new IOException("Unexpected HTTP code " + response), fetchCb);
                            return;
                        }
                        long contentLength = responseBody.d();
                        // A negative length is passed on as 0.
                        if (contentLength < 0L) {
                            contentLength = 0L;
                        }

                        // The body is closed in finally right after this returns, so onResponse
                        // must read the stream before returning.
                        fetchCb.onResponse(responseBody.b(), (int) contentLength);
                    } catch (Exception e) {
                        notifyFailure(HelloOkHttpNetworkFetcher.this, call, e, fetchCb);
                    } finally {
                        try {
                            // A failure to close is only logged and does not change what was
                            // already reported.
                            responseBody.close();
                        } catch (Exception e) {
                            FLog.t("HelloOkHttpNetworkFetcher", "Exception when closing response body", e);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Errors while building or enqueuing the call go to onFailure directly, without the
            // cancellation check.
            fetchCb.onFailure(e);
        }
    }

    // A cancelled call is reported as a cancellation, anything else as a failure
    public static void notifyFailure(HelloOkHttpNetworkFetcher fetcher, e call, Exception e, NetworkFetcher.Callback callback) {
        Objects.requireNonNull(fetcher);
        if (call.isCanceled()) {
            callback.onCancellation();
        } else {
            callback.onFailure(e);
        }
    }

    @Override
    public void onFetchCompletion(OkHttpNetworkFetchState fetchState, int i){
        // fetch_time and total_time in getExtraMap rely on the endTime set here.
        markFetchEnd(fetchState);
    }

    @Override
    public Map getExtraMap(OkHttpNetworkFetchState fetchState, int i){
        Map hashMap_ = new HashMap(4);
        // For example, start 1000, response 1300 and end 1500 give a queue_time of 300, a
        // fetch_time of 200 and a total_time of 500 ms.
        hashMap_.put("queue_time", Long.toString(fetchState.responseTime - fetchState.startTime));
        hashMap_.put("fetch_time", Long.toString(fetchState.endTime - fetchState.responseTime));
        hashMap_.put("total_time", Long.toString(fetchState.endTime - fetchState.startTime));
        hashMap_.put("image_size", Integer.toString(i));
        return hashMap_;
    }

    public void markFetchEnd(OkHttpNetworkFetchState fetchState) {
        fetchState.endTime = SystemClock.elapsedRealtime();
    }

    public static class OkHttpNetworkFetchState extends FetchState {
        public long startTime;
        public long responseTime;
        public long endTime;

        public OkHttpNetworkFetchState(Consumer<EncodedImage> consumer, ProducerContext producerContext) {
            super(consumer, producerContext);
        }
    }
}
