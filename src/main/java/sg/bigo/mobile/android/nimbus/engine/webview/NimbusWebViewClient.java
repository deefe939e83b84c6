/*
 * Bridges a WebView's client callbacks to three consumers: an optional listener, the global
 * observer registry, and a PageLifeTracker that records load timing and per-resource state. init
 * fills in the id, tracker and listener; until then those callbacks only reach super and the
 * observers. Resource requests on API 21+ go through the request-based shouldInterceptRequest into
 * a private overload. That overload checks the host, rewrites the URL, builds a ResourceRequest
 * and loads it through the configured client's session loader. toWebResponse then turns the result
 * into a WebResourceResponse. Any failure returns null so the WebView fetches the resource itself,
 * and the request's stat is reported in a finally block.
 */
package sg.bigo.mobile.android.nimbus.engine.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import okhttp3.Headers;

import kotlin.collections.MapsKt;

import app.crash.core.MiscUtils;

import nimbus.client.NimbusConfiguration;
import platform.base.mobile.android.nimbus.NimbusClientHolder;

import net.velrelor.Loader;

import nimbus.webview.hooks.WebViewObservers;

import app.nimbus.report.PageLifeTracker;

import app.stat.report.page.PageLoadStat;
import app.stat.report.page.ResourceStat;
import app.stat.report.page.ResourceStatKt;

import net.melvinor.ResourceRequest;
import net.melvinor.Response;
import net.melvinor.WebViewListener;

import nimbus.client.log.NimbusLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.mobile.android.nimbus.utils.WebResourceException;
import sg.bigo.mobile.android.nimbus.webcache.ResourceItem;

public class NimbusWebViewClient extends WebViewClient {

    private static final String TAG = "Nimbus_BaseWebViewClient";

    /**
     * Optional receiver of page events; when null, callbacks still reach super and the observers.
     */
    public WebViewListener eventListener;

    /**
     * Holds the per-page timing maps and resource items that the callbacks below read and write;
     * null until init.
     */
    public PageLifeTracker tracker;
    /**
     * Stays -1 until init and is copied into every ResourceStat built during interception.
     */
    public int webViewId = -1;

    /**
     * Records a load failure on the ResourceItem that interception registered under the same
     * rewritten URL. It does nothing without a tracker or a matching item. A null cause is stored
     * as the string "null" by String.valueOf.
     */
    private void handleException(String resUrl, Throwable throwable) {
        PageLifeTracker webTracker = tracker;
        if (webTracker == null) {
            return;
        }
        ResourceItem item = webTracker.resourceItems.get(resUrl);
        if (item == null) {
            return;
        }
        item.setProcessErrorMessage(throwable.getMessage());
        item.setProcessErrorCause(String.valueOf(throwable.getCause()));
        if (throwable instanceof WebResourceException) {
            WebResourceException e = (WebResourceException) throwable;
            item.setProcessErrorCode(e.getCode());
            // A WebResourceException with code 1 drops the item from resourceItems entirely
            // instead of keeping it with error details; the catch block also skips logging for
            // that code.
            if (e.getCode() == 1) {
                webTracker.resourceItems.remove(resUrl);
            }
        }
    }

    /**
     * Overwrites all three fields, so calling it again rebinds this client to a new page tracker
     * and listener.
     */
    public void init(int webViewId,
                     @NonNull PageLifeTracker tracker,
                     WebViewListener eventListener) {
        this.webViewId = webViewId;
        this.tracker = tracker;
        this.eventListener = eventListener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebViewListener webViewListener = this.eventListener;
        if (webViewListener != null) {
            // A null URL is passed on as an empty string, so listeners never receive null here.
            webViewListener.onPageFinished(url != null ? url : "");
        }
        // notify the registered lifecycle observers
        WebViewObservers.forEachObserver(new OnPageFinishedCallback(view, url));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebViewListener webViewListener = this.eventListener;
        if (webViewListener != null) {
            webViewListener.onPageStarted(url != null ? url : "");
        }
        PageLifeTracker tracker = this.tracker;
        if (tracker != null) {
            String pageUrl = url != null ? url : "";
            long currentTimeMillis = System.currentTimeMillis();
            // requestTimes is keyed by the raw URL; the normalized key below is used only when the
            // tracker recognizes the URL.
            tracker.requestTimes.put(pageUrl, currentTimeMillis);
            String matchedUrl = tracker.normalizeUrl(pageUrl);
            // normalizeUrl returning null means the page is not tracked, so no start time, stat or
            // log is produced.
            if (matchedUrl != null) {
                // This start time is what onReceivedSslError later removes to compute the load
                // duration.
                tracker.clientLoadTimes.put(matchedUrl, currentTimeMillis);
                int trackerWebViewId = tracker.reportType;
                // Cost is measured from the tracker's creation, for example initTime 1000 and now
                // 1250 give a cost of 250.
                long cost = currentTimeMillis - tracker.initTime;
                // The extras map is empty and only present when the tracker has a report context;
                // otherwise null is passed.
                HashMap extras = tracker.reportContext != null ? new HashMap<>() : null;
                MiscUtils.reportStat(new PageLoadStat(trackerWebViewId, 5, matchedUrl, pageUrl, null, null,
                        currentTimeMillis, 0, 0, 0L, cost, extras, 432));
                try {
                    NimbusLog.info("Nimbus",
                            "ClientLifeEvent: event=5, url=" + matchedUrl + ", time=" + currentTimeMillis + ", cost=" + cost,
                            null);
                } catch (Throwable ignored) {
                    // a failing log call does not stop the tracking
                }
                // Marks event 5 as having been seen for this tracker.
                tracker.missingEvents.remove(5);
            }
        }
        WebViewObservers.forEachObserver(new OnPageStartedCallback(view, url, favicon));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // super runs first on every API level, so the default forwarding still happens before the
        // early return.
        super.onReceivedError(view, errorCode, description, failingUrl);
        // From M on the request-based callback handles errors, and this one is only reached
        // through its default forwarding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        PageLifeTracker tracker = this.tracker;
        if (tracker != null) {
            // The URL falls back from the WebView's current URL to failingUrl and then to an empty
            // string, so onClientLoadFinished always gets a non-null key.
            String url = view == null ? null : view.getUrl();
            if (url == null) {
                url = failingUrl;
            }
            if (url == null) {
                url = "";
            }
            tracker.onClientLoadFinished(url, errorCode);
        }
        WebViewListener webViewListener = this.eventListener;
        if (webViewListener != null) {
            // Null description or URL are passed as the literal string "null".
            webViewListener.onReceivedLegacyError(errorCode,
                    description != null ? description : "null",
                    failingUrl != null ? failingUrl : "null");
        }
        WebViewObservers.forEachObserver(new OnReceivedErrorCallback(view, errorCode, description, failingUrl));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        WebViewListener webViewListener = this.eventListener;
        if (webViewListener != null) {
            webViewListener.onReceivedHttpError(request, errorResponse);
        }
        WebViewObservers.forEachObserver(new OnReceivedHttpErrorCallback(view, request, errorResponse));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        PageLifeTracker tracker = this.tracker;
        if (tracker != null) {
            String url = view != null ? view.getUrl() : null;
            if (url == null) {
                url = "";
            }
            // -1 stands for a missing SslError object.
            int primaryError = error == null ? -1 : error.getPrimaryError();
            String matchedUrl = tracker.normalizeUrl(url);
            if (matchedUrl != null) {
                // remove means only the first SSL error after a recorded page start is reported.
                // If no start was stored, or it was cleared by shouldOverrideUrlLoading, no stat
                // is sent.
                Long startTime = tracker.clientLoadTimes.remove(matchedUrl);
                if (startTime != null) {
                    long start = startTime;
                    long currentTimeMillis = System.currentTimeMillis();
                    int trackerWebViewId = tracker.reportType;
                    // Duration runs from page start to this error, for example start 2000 and now
                    // 2600 give 600.
                    long duration = currentTimeMillis - start;
                    long cost = currentTimeMillis - tracker.initTime;
                    HashMap extras = tracker.reportContext != null ? new HashMap<>() : null;
                    MiscUtils.reportStat(new PageLoadStat(trackerWebViewId, 6, matchedUrl, url, null, null,
                            currentTimeMillis, 0, primaryError, duration, cost, extras, 176));
                    try {
                        NimbusLog.info("Nimbus",
                                "ClientLifeEvent: event=6, url=" + matchedUrl + ", time=" + currentTimeMillis + ", cost=" + cost
                                + ", errCode=" + primaryError, null);
                    } catch (Throwable ignored) {
                        // a failing log call does not stop the tracking
                    }
                }
            }
        }
        // The listener gets the handler after tracking, so the stat is sent regardless of how the
        // handler is resolved.
        WebViewListener webViewListener = this.eventListener;
        if (webViewListener != null) {
            webViewListener.onReceivedSslError(handler, error);
        }
        WebViewObservers.forEachObserver(new OnReceivedSslErrorCallback(view, handler, error));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The string-only overload does no interception; all interception goes through the
        // request-based overload.
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        PageLifeTracker tracker = this.tracker;
        if (tracker != null) {
            String redirectUrl = url == null ? "" : url;
            NimbusLog.info("Nimbus", "WebViewClient shouldOverrideUrlLoading _url: " + redirectUrl, null);
            // Any navigation check clears every pending start time, so a later SSL error for the
            // old page has nothing to report against.
            tracker.clientLoadTimes.clear();
        }
        // A null URL skips both the observers and the listener and defers straight to the default.
        if (url == null) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        WebViewObservers.forEachObserver(new ShouldOverrideUrlLoadingCallback(view, url));
        WebViewListener webViewListener = this.eventListener;
        if (webViewListener != null) {
            // A null answer from the listener means no opinion, and the default decision is used.
            Boolean shouldOverride = webViewListener.shouldOverrideUrl(url);
            if (shouldOverride != null) {
                return shouldOverride;
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only the URL string, method and headers are passed on; other request details are not
        // forwarded.
        String url = request.getUrl().toString();
        String method = request.getMethod();
        return shouldInterceptRequest(view, url, method, request.getRequestHeaders());
    }

    private WebResourceResponse shouldInterceptRequest(
        WebView view,
        @NonNull String url,
        @NonNull String method,
        Map<String, String> headers
    ) {
        // The client comes from the process-wide holder, so interception depends on that shared
        // state being set.
        NimbusConfiguration bridgeEnv = NimbusClientHolder.manager.client;
        // Before the start has set up the Nimbus client nothing is intercepted.
        if (bridgeEnv == null) {
            return null;
        }
        // Disallowed hosts return null so the WebView loads them itself; a stat is reported only
        // when rewriting is enabled.
        if (!bridgeEnv.isHostAllowed(url)) {
            if (bridgeEnv.isRewriteEnabled()) {
                NimbusLog.warn("Anti", method + ":" + url + " >>> ignore", null);
                ResourceStat ignoredStat = new ResourceStat(
                    webViewId,
                    url,
                    method,
                    tracker != null && tracker.originUrl != null ? tracker.originUrl : "", 0, 0, null, null, 0, null, false, 2032
                );
                ignoredStat.statusCode = -1;
                ignoredStat.replacedResUrl = url;
                ignoredStat.replacedPageUrl = tracker != null && tracker.originUrl != null ? tracker.originUrl : "";
                ignoredStat.intercept = -1;
                ignoredStat.errorMsg = "Not in host white list";
                ignoredStat.reportable = true;
                // reportable was just set to true, so this stat is always sent.
                if (ignoredStat.reportable) {
                    MiscUtils.reportStat(ignoredStat);
                }
            }
            return null;
        } else {
            // Created before the try so it exists even if building the request fails; it travels
            // with the request in its extras under its class key.
            ResourceStat resourceStat = new ResourceStat(webViewId, url, method,
                    tracker != null && tracker.originUrl != null ? tracker.originUrl : "", 0, 0, null, null, 0, null, false, 2032);
            // The rewritten URL is the key for resourceItems and the URL actually requested, and
            // handleException looks the item up by the same key.
            String resUrl = bridgeEnv.rewriteUrl(url);
            PageLifeTracker tracker = this.tracker;
            if (tracker != null) {
                tracker.resourceItems.put(resUrl, new ResourceItem(tracker.originUrl, resUrl, false, 0L));
            }
            ResourceRequest request = null;
            try {
                Map<Class<?>, Object> extras = new LinkedHashMap<>();
                new ArrayList<>(20);
                PageLifeTracker requestTracker = this.tracker;
                String pageUrl = requestTracker != null ? requestTracker.originUrl : null;
                Map<String, String> requestHeaders;
                // Null headers become an empty map, so the loop below simply adds nothing.
                if (headers != null) {
                    requestHeaders = headers;
                } else {
                    requestHeaders = MapsKt.emptyMap();
                }
                Headers.Builder headersBuilder = new Headers.Builder();
                for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                    headersBuilder.add(entry.getKey(), entry.getValue());
                }
                extras.put(ResourceStat.class, ResourceStat.class.cast(resourceStat));
                request = new ResourceRequest(
                    pageUrl,
                    resUrl,
                    method,
                    headersBuilder.build(),
                    null,
                    false,
                    this.tracker,
                    extras,
                    null
                );
                // the client's session loader fetches the resource
                Loader loader = bridgeEnv.createSession();
                // toWebResponse throws for unusable responses, which sends them to the catch block
                // like any load failure.
                return toWebResponse(loader.load(request));
            } catch (Throwable throwable) {
                // Every throwable ends in null, so the WebView falls back to its own network load
                // instead of failing the resource.
                handleException(resUrl, throwable);
                if (throwable instanceof WebResourceException) {
                    if (((WebResourceException) throwable).getCode() != 1) {
                        NimbusLog.warn(TAG, "catch WebResourceException :" + throwable.getMessage(), throwable);
                    }
                } else {
                    NimbusLog.warn(TAG, "catch error:" + throwable.getMessage(), throwable);
                }
                ResourceStat stat;
                // The error message is written before the finally block runs, so the reported stat
                // carries it.
                if (request != null && (stat = ResourceStatKt.stat(request)) != null) {
                    stat.errorMsg = throwable.getMessage();
                }
                return null;
            } finally {
                // Runs on success and failure alike, but only once the request object exists. A
                // throw before construction, such as from header building, reports nothing.
                ResourceStat stat;
                if (request != null && (stat = ResourceStatKt.stat(request)) != null) {
                    if (stat.reportable) {
                        MiscUtils.reportStat(stat);
                    }
                }
            }
        }
    }

    /**
     * The loaded response as the WebView's answer. Error codes, redirects the request does not
     * follow and empty bodies throw, so the WebView loads those itself.
     */
    private static WebResourceResponse toWebResponse(Response response) throws WebResourceException {
        // For example, 503 throws ERR_SERVER and 404 throws ERR_CLIENT; a 302 passes this check
        // and is judged by the redirect rule next.
        int code = response.code;
        if (code >= 400) {
            throw new WebResourceException(code >= 500 ? WebResourceException.ERR_SERVER : WebResourceException.ERR_CLIENT, response, null, null);
        }
        if ((code == 300 || code == 301 || code == 302 || code == 303 || code == 307 || code == 308) && !response.request.allowRedirect) {
            throw new WebResourceException(WebResourceException.ERR_REDIRECT, response, null, null);
        }
        // A 304 has no usable body for the WebView, so it is treated like a missing body.
        if (response.body == null || code == 304) {
            throw new WebResourceException(WebResourceException.ERR_IO, response, null, null);
        }
        // MIME type and charset are derived from the response, and the body's stream is handed
        // over for the WebView to read.
        WebResourceResponse webResponse = new WebResourceResponse(MiscUtils.getMimeType(response, null, 1),
                MiscUtils.getCharsetFromHeaders(response.headers, null, 2), response.body.source().inputStream());
        Map<String, String> headerMap = new LinkedHashMap<>();
        for (String name : response.headers.names()) {
            // OkHttp's Headers.get returns the last value for a name, so repeated headers collapse
            // to a single entry.
            String value = response.headers.get(name);
            if (value != null) {
                headerMap.put(name, value);
            }
        }
        webResponse.setResponseHeaders(headerMap);
        return webResponse;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Replaces the legacy error callback from API 23 on; that callback returns early on these
        // versions.
        super.onReceivedError(view, request, error);
        PageLifeTracker tracker = this.tracker;
        if (tracker != null) {
            String url = view != null ? view.getUrl() : null;
            if (url == null) {
                // With no current URL the request URL is used, and a null request yields the
                // string "null".
                url = String.valueOf(request != null ? request.getUrl() : null);
            }
            // A null error is reported with code 0.
            tracker.onClientLoadFinished(url, error == null ? 0 : error.getErrorCode());
        }
        WebViewListener webViewListener = this.eventListener;
        if (webViewListener != null) {
            webViewListener.onReceivedError(request, error);
        }
        WebViewObservers.forEachObserver(new OnReceivedRequestErrorCallback(view, request, error));
    }
}
