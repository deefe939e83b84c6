/*
 * Decides how a WebView resource request is served and turns fetched responses into
 * WebResourceResponse objects. execute runs first. With anti enabled, it rewrites URLs through the
 * config and records the outcome in the request's ResourceStat; otherwise it tries the web cache,
 * then applies the HTML and URL-filter rules. A null return means there is no ready response,
 * while WebResourceException refuses the request with a numeric code. parse then checks the
 * status, may inject a statistics script into HTML, and copies the mime type, charset and headers
 * into the WebView response.
 */
package nimbus.webview.hooks;

import android.net.Uri;
import android.os.SystemClock;
import android.webkit.WebResourceResponse;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.MediaType;

import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.util.CommonUtils;

import app.crash.core.MiscUtils;

import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import okio.Okio;

import kotlin.Result;

import nimbus.EnginePluginConfig;
import nimbus.NimbusEngine;
import net.melvinor.ResourceBody;
import net.melvinor.ResourceRequest;
import net.melvinor.Response;
import net.melvinor.ResponseBody;
import nimbus.preload.AsyncLoadManager;
import app.stat.report.page.PageLoadStat;
import app.stat.report.page.ResourceStat;
import app.stat.report.page.ResourceStatKt;
import nimbus.client.log.NimbusLog;
import net.velrelor.Processor;
import nimbus.webview.hooks.stat.LoadTiming;

import sg.bigo.mobile.android.nimbus.utils.WebResourceException;
import sg.bigo.webcache.WebCacher;

public final class WebResourceProcessor implements Processor {
    /**
     * Per-processor settings; the URL filter in execute and the anti headers in parse read
     * NimbusEngine's global config instead.
     */
    public final EnginePluginConfig config;

    public WebResourceProcessor(EnginePluginConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    @Override // net.velrelor.Processor
    public Response execute(ResourceRequest request) throws IOException {
        Intrinsics.checkNotNullParameter(request, "request");
        // With anti enabled, execute never consults the cache or the URL filters: it either
        // refuses the request or rewrites it and returns null.
        if (this.config.isAntiEnabled()) {
            ResourceStat antiStat = ResourceStatKt.stat(request);
            if (antiStat != null) {
                antiStat.reportable = true;
            }
            // Non-GET methods, unknown types and audio/video are not routed through anti
            boolean ignorable;
            // Only methods outside this list, such as GET, are classified by the URL's mime type.
            // For example, GET of .../clip.mp4 gives a video type and is ignorable, GET of
            // .../app.js is handled, and a URL whose type is unknown is ignorable.
            if (!Intrinsics.areEqual(request.method, "POST") && !Intrinsics.areEqual(request.method, "OPTIONS")
                    && !Intrinsics.areEqual(request.method, "HEAD") && !Intrinsics.areEqual(request.method, "PUT")
                    && !Intrinsics.areEqual(request.method, "DELETE") && !Intrinsics.areEqual(request.method, "TRACE")
                    && !Intrinsics.areEqual(request.method, "CONNECT")) {
                String url = request.url;
                String mimeType = MiscUtils.getMimeTypeFromUrl(url, "unknown");
                if (!mimeType.equals("unknown")) {
                    ignorable = StringsKt.contains(mimeType, "audio", true) || StringsKt.contains(mimeType, "video", true);
                } else {
                    ignorable = true;
                }
            } else {
                ignorable = true;
            }
            // HTML requests are never refused here, whatever their method or type; every other
            // ignorable request is marked intercept 0 and refused with code 1.
            if (ignorable && !MiscUtils.isHtmlResource(request)) {
                ResourceStat ignoredStat = ResourceStatKt.stat(request);
                if (ignoredStat != null) {
                    ignoredStat.intercept = 0;
                }
                NimbusLog.warn("Anti",
                        CommonUtils.appendTwoStr(new StringBuilder().append(request.method).append(':'), request.url, " >>> ignore"), null);
                throw new WebResourceException(1, null, null, null);
            }
            ResourceStat handledStat = ResourceStatKt.stat(request);
            if (handledStat != null) {
                handledStat.intercept = 1;
            }
            if (MiscUtils.isHtmlResource(request)) {
                request.pageUrl = this.config.replaceUrl(request.pageUrl);
            }
            String replacedUrl = this.config.replaceUrl(request.url);
            // replaceUrl may give null; the request then keeps its original URL, and the stat
            // records whichever URL ends up in use.
            if (replacedUrl == null) {
                replacedUrl = request.url;
            }
            request.url = replacedUrl;
            ResourceStat urlStat = ResourceStatKt.stat(request);
            if (urlStat != null) {
                urlStat.replacedResUrl = request.url;
            }
            ResourceStat pageStat = ResourceStatKt.stat(request);
            if (pageStat != null) {
                String pageUrl = request.pageUrl;
                if (pageUrl == null) {
                    pageUrl = "";
                }
                pageStat.replacedPageUrl = pageUrl;
            }
            return null;
        }
        // Without anti, a cached copy keyed by page URL and resource URL is served first;
        // convertResponse returns null on a cache miss.
        WebResourceResponse cached = WebCacher.Companion.getInstance().interceptRequest(request.pageUrl, request.url);
        Response response = convertResponse(cached, request);
        if (response != null) {
            return response;
        }
        // On a cache miss for HTML, the async-load state for the URL's key is set to false before
        // falling through to the checks below.
        if (MiscUtils.isHtmlResource(request) && this.config.isAsyncLoadEnabled()) {
            AsyncLoadManager instance = AsyncLoadManager.INSTANCE;
            NimbusLog.warn("Nimbus", CommonUtils.newBuilderStr("asynclaod: url: ").append(MiscUtils.getUrlKey(request.url)).toString(), null);
            AsyncLoadManager.asyncLoadStates.put(MiscUtils.getUrlKey(request.url), Boolean.FALSE);
            NimbusLog.warn("Nimbus_WebViewResourceProcessor",
                    CommonUtils.newBuilderStr("get async load failed: ").append(request.url).toString(), null);
        }
        // HTML with stat reporting enabled returns null here, skipping the URL filter, so parse
        // can later inject the statistics script.
        if (MiscUtils.isHtmlResource(request) && this.config.isStatReportEnabled()) {
            return null;
        }
        EnginePluginConfig globalConfig = NimbusEngine.INSTANCE.config;
        Intrinsics.checkNotNullParameter(request, "request");
        boolean matched = false;
        if (globalConfig.isUrlFilterEnabled()) {
            Iterator<String> filters = globalConfig.getUrlFilters().iterator();
            while (filters.hasNext()) {
                if (StringsKt.endsWith(request.url, filters.next(), false)) {
                    matched = true;
                    break;
                }
            }
        }
        if (!matched) {
            throw new WebResourceException(1, null, null, null);
        }
        return null;
    }

    @Override // net.velrelor.Processor
    public Object parse(Response response) {
        Response result = response;
        Intrinsics.checkNotNullParameter(response, "response");
        // The status is recorded before any check, so rejected responses still report their code.
        ResourceStat resourceStatOf = ResourceStatKt.stat(response.request);
        if (resourceStatOf != null) {
            resourceStatOf.statusCode = response.code;
        }
        int code = response.code;
        // Error statuses map to code 5 for 500 and above and to 4 otherwise: 404 gives 4, 503
        // gives 5.
        if (code >= 400) {
            throw new WebResourceException(code >= 500 ? 5 : 4, response, null, null);
        }
        // Redirect statuses, 300 included, are refused with code 2 only when the request disallows
        // redirects; 304 is not in this set and is handled next.
        if ((code == 300 || code == 301 || code == 302 || code == 303 || code == 307 || code == 308) && !response.request.allowRedirect) {
            throw new WebResourceException(2, response, null, null);
        }
        // A missing body or a 304 leaves nothing to hand to the WebView, so code 6 is raised; past
        // this point the response body is non-null.
        if (response.body == null || code == 304) {
            throw new WebResourceException(6, response, null, null);
        }
        if (MiscUtils.isHtmlResource(response.request) && this.config.isStatReportEnabled()) {
            NimbusLog.debug("Nimbus", CommonUtils.newBuilderStr("inject statisticReportInject.html, res: ").append(response.request.url).toString(), null);
            // Injection needs a body whose mime type is exactly text/html and a URL without
            // "js.html"; other HTML responses pass through unchanged.
            if (response.body != null && Intrinsics.areEqual(MiscUtils.getMimeType(response, null, 1), "text/html") && !StringsKt.contains(response.request.url, "js.html", false)) {
                // The whole body is read into memory, and the stream is closed on both success and
                // failure, because the rebuilt response needs the full text.
                InputStream stream = response.body.source().inputStream();
                byte[] readBytes;
                try {
                    readBytes = ByteStreamsKt.readBytes(stream);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(stream, e);
                    throw e;
                }
                CloseableKt.closeFinally(stream, null);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                try {
                    // Bytes are decoded and re-encoded with the charset from the headers; if
                    // decoding, injection or encoding throws, readBytes keeps the original body
                    // and only an error is logged.
                    Charset charset = Charset.forName(MiscUtils.getCharsetFromHeaders(response.headers, null, 2));
                    byte[] bytes = MiscUtils.injectScript(new String(readBytes, charset), "statisticReportInject.html", false, 4).getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                    readBytes = bytes;
                } catch (Throwable e) {
                    NimbusLog.error("Nimbus_WebViewResourceProcessor", CommonUtils.newBuilderStr("injectOverwallJS failed: ").append(e.getMessage()).toString(), null);
                }
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                ResourceRequest request = response.request;
                LoadTiming timing = request.timing;
                if (timing != null) {
                    // duration is the time spent injecting, measured with elapsedRealtime so that
                    // wall-clock changes do not affect it.
                    timing.duration = elapsedRealtime2 - elapsedRealtime;
                }
                String url = request.url;
                long currentTimeMillis = System.currentTimeMillis();
                LoadTiming startTiming = response.request.timing;
                // loadUrlCost is wall-clock time since the timing's startTime, or 0 when the
                // request has no timing; a startTime of 1000 with a current time of 1350 gives
                // 350.
                long loadUrlCost = startTiming != null ? System.currentTimeMillis() - startTiming.startTime : 0L;
                LoadTiming durationTiming = response.request.timing;
                long duration = durationTiming != null ? durationTiming.duration : 0L;
                Intrinsics.checkNotNullParameter(url, "html");
                MiscUtils.reportStat(new PageLoadStat(1, 100, url, url, null, null, currentTimeMillis, 0, 0, duration, loadUrlCost, null, 2480));
                try {
                    NimbusLog.debug("Nimbus", "life-inject: result=100, url=" + url + ", originUrl=" + url + ",  time=" + currentTimeMillis + ", loadTime=" + duration + ",  loadUrlCost=" + loadUrlCost, null);
                } catch (Throwable failure) {
                    ResultKt.createFailure(failure);
                }
                Intrinsics.checkNotNullParameter(response, "response");
                int responseCode = response.code;
                String message = response.message;
                Headers.Builder newBuilder = response.headers.newBuilder();
                Intrinsics.checkNotNullExpressionValue(newBuilder, "response.headers.newBuilder()");
                ResourceRequest originRequest = response.request;
                MediaType contentType = response.body.contentType();
                // The new body's length is the byte count after injection, and the body reads from
                // an in-memory copy because the original stream was consumed above.
                long contentLength = readBytes.length;
                ByteArrayInputStream byteStream = new ByteArrayInputStream(readBytes);
                Timeout timeout = new Timeout();
                Source source = Okio.source(byteStream);
                BufferedSource bufferedSource = Okio.buffer(source);
                Intrinsics.checkNotNullExpressionValue(bufferedSource, "Okio.buffer(Okio.source(\u2026eArrayInputStream(this)))");
                ResourceBody resourceBody = new ResourceBody(contentType, contentLength, bufferedSource);
                Headers headers = newBuilder.build();
                result = new Response(responseCode, message, headers, resourceBody, originRequest);
            }
        }
        String mimeType = MiscUtils.getMimeType(result, null, 1);
        String charsetFromHeaders = MiscUtils.getCharsetFromHeaders(result.headers, null, 2);
        ResponseBody resultBody = result.body;
        if (resultBody == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        InputStream dataStream = resultBody.source().inputStream();
        WebResourceResponse webResourceResponse = new WebResourceResponse(mimeType, charsetFromHeaders, dataStream);
        Headers resultHeaders = result.headers;
        Map<String, String> headerMap = new LinkedHashMap<>();
        // names() yields each header name once and get returns its last value, so repeated headers
        // such as two Set-Cookie lines collapse to one entry; LinkedHashMap keeps the header
        // order.
        for (String name : resultHeaders.names()) {
            String value = resultHeaders.get(name);
            if (value != null) {
                headerMap.put(name, value);
            }
        }
        webResourceResponse.setResponseHeaders(headerMap);
        // Diagnostic headers show the host before and after replacement ("unknown" when a URL has
        // no host) and whether a custom network delegate was used. Any exception is swallowed so
        // these headers never stop the response.
        if (NimbusEngine.INSTANCE.config.isAntiEnabled()) {
            try {
                ResourceStat resourceStat = ResourceStatKt.stat(response.request);
                if (resourceStat != null) {
                    String host = Uri.parse(resourceStat.resUrl).getHost();
                    if (host == null) {
                        host = "unknown";
                    }
                    String replacedHost = Uri.parse(resourceStat.replacedResUrl).getHost();
                    if (replacedHost == null) {
                        replacedHost = "unknown";
                    }
                    webResourceResponse.getResponseHeaders().put("anti_replace", host + "->" + replacedHost);
                    webResourceResponse.getResponseHeaders().put("anti_network", resourceStat.netDelegate == 0 ? "default" : "custom");
                }
            } catch (Throwable failure) {
                ResultKt.createFailure(failure);
            }
        }
        return webResourceResponse;
    }

    /**
     * Converts a cached WebResourceResponse into a Response with status 200, an empty message and
     * unknown length (-1); a null input, meaning no cache hit, gives null.
     */
    public final Response convertResponse(WebResourceResponse webResourceResponse, ResourceRequest resourceRequest) {
        if (webResourceResponse != null) {
            Map<String, String> responseHeaders = webResourceResponse.getResponseHeaders();
            Intrinsics.checkNotNullExpressionValue(responseHeaders, "it.responseHeaders");
            Intrinsics.checkNotNullParameter(responseHeaders, "$this$toHeaders");
            // Headers.of takes alternating names and values, so the array holds two slots per map
            // entry; {" Cache-Control ": "max-age=60"} becomes ["Cache-Control", "max-age=60"]
            // after trimming.
            String[] strArr = new String[(responseHeaders.size() * 2)];
            int i = 0;
            for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException("Headers cannot be null");
                }
                String trim = entry.getKey().trim();
                String trim2 = entry.getValue().trim();
                // Builder.add runs OkHttp's name and value checks, which throw
                // IllegalArgumentException on illegal characters; the builder itself is not kept.
                new Headers.Builder().add(trim, trim2);
                strArr[i] = trim;
                strArr[i + 1] = trim2;
                i += 2;
            }
            Headers headers = Headers.of(strArr);
            Intrinsics.checkNotNullExpressionValue(headers, "Headers.of(this)");
            // MediaType.parse returns null for a malformed mime type, which leaves the body
            // without a content type.
            MediaType mediaType = MediaType.parse(webResourceResponse.getMimeType());
            Source source = Okio.source(webResourceResponse.getData());
            BufferedSource bufferedSource = Okio.buffer(source);
            Intrinsics.checkNotNullExpressionValue(bufferedSource, "Okio.buffer(Okio.source(webResourceResponse.data))");
            return new Response(200, "", headers, new ResourceBody(mediaType, -1L, bufferedSource), resourceRequest);
        }
        return null;
    }
}
