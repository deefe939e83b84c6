/*
 * Decides what a WebView gets back for a resource request. For whitelisted hosts it asks the web
 * cache for a response keyed by page URL and resource URL. When statistic injection is enabled in
 * WebViewSDK.INSTANC, it passes that cached response through the statistic interceptor along with
 * the rewritten URL, method and headers. A null result means the request is not intercepted. The
 * reporter and page-track data given to the constructor are shared with the statistic interceptor
 * it builds.
 */
package app.web.intercept;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.jsbridge.PageTrackData;
import app.report.LoggerHolder;
import app.report.WebKitReporter;
import app.web.host.HostWhitelist;
import app.web.urlreplace.UrlReplacer;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.web.WebViewSDK;
import sg.bigo.webcache.WebCacher;
import webview.statistic.InterceptConfig;
import webview.statistic.StatisticInterceptor;

import java.util.Map;
import java.util.Objects;

public final class InterceptRequestHandler {

    public final WebKitReporter settings;
    public final PageTrackData resolver;
    public final StatisticInterceptor statsInjector;
    public final InterceptConfig configHolder;

    public InterceptRequestHandler(WebKitReporter settings, PageTrackData logReporter) {
        this.settings = settings;
        this.resolver = logReporter;
        this.statsInjector = new StatisticInterceptor(settings, logReporter);
        this.configHolder = new InterceptConfig();
    }

    /**
     * Needs API level 21 because WebResourceRequest, with its URL, method and headers, exists only
     * from that level on.
     */
    @TargetApi(21)
    public final WebResourceResponse shouldIntercept(
            WebView view, 
            WebResourceRequest request, 
            String pageUrl) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(pageUrl, "pageUrl");
        WebResourceResponse response = null;
        String url = request.getUrl().toString();
        Intrinsics.checkExpressionValueIsNotNull(url, "request.url.toString()");
        String method = request.getMethod();
        Intrinsics.checkExpressionValueIsNotNull(method, "request.method");
        Map<String, String> headers = request.getRequestHeaders();
        Intrinsics.checkExpressionValueIsNotNull(headers, "request.requestHeaders");
        try {
            // A URL whose host is not whitelisted skips everything below and returns null.
            if (HostWhitelist.Holder.INSTANCE.isAllowHost(url)) {
                UrlReplacer urlReplacer = UrlReplacer.Companion.INSTANCE;
                // The replaced URL goes only to the statistic interceptor; the cache lookup below
                // still uses the original url.
                String resolvedUrl = urlReplacer.replaceUrl(url);
                Objects.requireNonNull(configHolder);
                Intrinsics.checkParameterIsNotNull(pageUrl, "pageUrl");
                Intrinsics.checkParameterIsNotNull(url, "resUrl");
                WebResourceResponse cachedResponse = WebCacher.Companion.getInstance().interceptRequest(pageUrl, url);
                WebViewSDK sdk = WebViewSDK.INSTANC;
                if (sdk.isEnableStatisticInject()) {
                    response = statsInjector.interceptResource(cachedResponse, resolvedUrl, pageUrl, method, headers);
                } else {
                    response = cachedResponse;
                }
            }
        } catch (Exception e) {
            String errorMsg = e.toString();
            LoggerHolder.logger.error("InterceptReqEngine", errorMsg == null ? "" : errorMsg, null);
        }
        return response;
    }
}
