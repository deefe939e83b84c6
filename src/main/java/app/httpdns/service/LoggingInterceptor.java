/*
 * Application interceptor that passes each request on unchanged and logs only problems. When the
 * response is null or its code is not 200, it logs the URL, the status and the server socket
 * address if the chain's connection gives one. On an exception it logs the URL and the error,
 * unless the message contains "Canceled", and then rethrows the same exception, so callers still
 * see the original failure.
 */
package app.httpdns.service;

import app.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

public class LoggingInterceptor implements Interceptor {

    /**
     * Intercept the logging
     *
     * @param chain the intercept chains
     * @return okhttp response
     * @throws IOException -
     */
    @Override
    public Response intercept(final Chain chain) throws IOException {
        RealInterceptorChain rChain = (RealInterceptorChain) chain;
        Request request = rChain.request();
        try {
            rChain = (RealInterceptorChain) chain;
            Response response = rChain.proceed(request);

            String serverIP = null;
            // connection() or its route can be null at this level, in which case serverIP is
            // logged as null.
            if (rChain.connection() != null && rChain.connection().route() != null) {
                serverIP = rChain.connection().route().socketAddress().toString();
            }

            if (response == null) {
                Logger.b("", "url=" + request.url() + ", response=null" + ",serverIP:" + serverIP);
            } else if (response.code() != 200) {
                Logger.b("", "url=" + response.request().url() + ", status code=" + response.code() + ",serverIP:" + serverIP);
            }
            return response;
        } catch (Exception e) {
            String message = "";
            if (e.getMessage() != null) {
                message = e.getMessage();
            }
            // Cancelled calls are rethrown without a log entry; an exception with no message
            // counts as not cancelled.
            if (!message.contains("Canceled")) {
                Logger.b("", new StringBuilder("url=").append(request.url()).append(", error=").append(e).toString());
            }
            throw e;
        }
    }
}
