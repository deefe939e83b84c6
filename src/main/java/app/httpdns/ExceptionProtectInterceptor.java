/*
 * Sits in the OkHttp chain and makes failures below it reach callers as IOException. IOExceptions
 * pass through unchanged, while any other exception is logged with the request URL and rethrown as
 * a new IOException.
 */
package app.httpdns;

import java.io.IOException;

import app.logging.Logger;
import kotlin.Metadata;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

@Metadata
public final class ExceptionProtectInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        try {
            return realChain.proceed(request);
        } catch (Exception e) {
            // Wraps anything that is not an IOException so callers only see IOException
            if (!(e instanceof IOException)) {
                Logger.warn("HttpExceptionProtectInterceptor", new StringBuilder("<-- catch exception is not io exception, requestUrl = ").append(request.url()).append(", exceptionClass = ").append(e.getClass()).append(", exceptionMsg = ").append(e.getMessage()).append(", exceptionCause = ").append(e.getCause()).append(" -->").toString());
                // The new IOException takes the original's message and its cause, not the original
                // exception itself, so the original type survives only in the warning log.
                throw new IOException(e.getMessage(), e.getCause());
            }
            throw e;
        }
    }
}
