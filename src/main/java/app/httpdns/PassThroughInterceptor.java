/*
 * Hands the incoming request on to the next interceptor unchanged and returns its response.
 */
package app.httpdns;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

/**
 * 透传拦截器
 */

public class PassThroughInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        // The cast requires the chain to be a RealInterceptorChain; any other Chain type fails
        // with ClassCastException.
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        return interceptorChain.proceed(request);
    }
}
