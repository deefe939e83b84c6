/*
 * Retries a request once through the same chain when the first attempt throws an IOException,
 * unless the message contains "Canceled"; a second failure propagates to the caller.
 */
package app.upload.http;

import android.content.Context;
import android.util.Pair;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

/**
 * 上传重试拦截器
 */
public class RetryInterceptor2 implements Interceptor {

    /**
     * The context is accepted but not kept.
     */
    public RetryInterceptor2(Context context){

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The cast requires the chain passed in by OkHttp to be a RealInterceptorChain; any other
        // Chain throws ClassCastException.
        RealInterceptorChain chainDown = (RealInterceptorChain) chain;
        Response response = null;
        try {
            response = chainDown.proceed(request);
        } catch (IOException e){
            try {
                Pair<Request, Response> pair = retryRequest(chain,request, e);
                if (pair != null){
                    response = pair.second;
                }
            } catch (Exception c){
                throw c;
            }
        }
        return response;
    }


    public final Pair<Request, Response> retryRequest(Chain chain, Request request, IOException e) throws IOException {
        // A cancelled call is not retried and the original exception is rethrown; a null message
        // counts as not cancelled.
        if ((e.getMessage() == null ? "" : e.getMessage()).contains("Canceled")) {
            throw e;
        }
        if (request == null) {
            throw e;
        }
        try {
            RealInterceptorChain chainDown = (RealInterceptorChain) chain;
            Response resp = chainDown.proceed(request);
            return Pair.create(request, resp);
        } catch (IOException error) {
            throw error;
        }
    }
}
