/*
 * Application interceptor that passes each request's URL through HostReplacer.replaceHost and
 * sends the rebuilt request on down the chain. It records the host before and after the rewrite;
 * when HttpServiceImpl.skipExtraInterceptors is false and the two differ, it logs both. Because
 * ClientHolder adds it before LoggingInterceptor, the logging step sees the rewritten URL.
 */
package app.httpdns.service;

import android.text.TextUtils;

import app.httpdns.NullStub;
import app.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

/**
 * 这是 HttpDns 的拓展模块，用于替换 host。更多信息查看 HostReplacer 文档
 */
public class HostReplaceInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The cast assumes OkHttp's own chain class; any other Chain implementation would throw
        // ClassCastException here.
        RealInterceptorChain rChain = (RealInterceptorChain) chain;
        Request request = rChain.request();

        String old = null;

        if (request.url() != null && !TextUtils.isEmpty(request.url().host())) {
            old = new String(request.url().host());
        }

        String oldUrl = null;
        if (request.url() != null) oldUrl = request.url().toString();

        String replacedUrl = HostReplacer.replaceHost(oldUrl);
        // The builder copies method, headers and body from the original, so only the URL changes.
        Request.Builder san = new Request.Builder(request);
        Request newRequest = san.url(replacedUrl).build();

        String now = null;
        if (newRequest.url() != null && !TextUtils.isEmpty(newRequest.url().host())) {
            now = new String(newRequest.url().host());
        }

        if (oldUrl != null && replacedUrl != null && !replacedUrl.equals(oldUrl)) {
            NullStub store = HttpServiceImpl.sessionStore;
        }

        // The log is written only when both hosts are known and differ when compared ignoring
        // case.
        if (!HttpServiceImpl.skipExtraInterceptors && old != null && now != null && !old.equalsIgnoreCase(now)) {
            Logger.e("HttpHostReplace", "old host:" + (request.url() != null ? request.url().host() : "") + "\n" +
                    "new host:" + (newRequest.url() != null ? newRequest.url().host() : "") + "\n");
        }
        RealInterceptorChain r = rChain;
        return r.proceed(newRequest);
    }

}
