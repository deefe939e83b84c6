/*
 * Routes WebView page lifecycle and error callbacks to a list of WebViewClientBase handlers and
 * then to one optional statistics handler. It keeps its own load status (1 loading, 2 succeeded, 3
 * failed), whose changes drive a UrlEventListener. Page start records currentUrl and sets 1. Page
 * finish records pageUrl, detects fragment-only jumps and sets 2 unless a failure already set 3.
 * Main-page errors move the status to 3 unless the page already succeeded. Timeouts (WebView -8 or
 * HTTP 504) reload through the WebHost until retryCount reaches maxRetryLoadTime. Failing hosts
 * are resolved and logged on a background network task.
 */
package com.yy.huanju.webcomponent.light;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.logging.Logger;
import app.webview.lite.LiteWebPageBase;
import app.webview.bridge.WebHost;
import q.y.a.i6.stat.UrlEventListener;
import q.y.a.i6.webclient.WebViewClientBase;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.web.base.BigoBaseWebClient;

public class LightWebViewClientImpl extends BigoBaseWebClient {
    /**
     * URL of the page most recently started; an error on any other URL is treated as a
     * sub-resource error.
     */
    public String currentUrl;
    /**
     * 1 loading, 2 succeeded, 3 failed; it stays 0 until the first page starts.
     */
    public int loadStatus;
    public UrlEventListener loadStatusListener;
    /**
     * Defaults to 0, which disables timeout reloads until setMaxRetryLoadTime raises it.
     */
    public int maxRetryLoadTime;
    /**
     * URL of the last finished page; checkHashJump compares against it before onPageFinished
     * replaces it.
     */
    public String pageUrl;
    /**
     * Counts reloads made by tryToReload. It returns to 0 when a failure is reported without a
     * retry, or when an HTTP error is not a retryable timeout.
     */
    public int retryCount;
    /**
     * Receives the same lifecycle calls as callbackHandlers, always after them, and is set
     * separately through setStatisticHandler.
     */
    public WebViewClientBase statisticHandler;
    public WebHost webComponentProvider;
    public List<WebViewClientBase> callbackHandlers = new ArrayList(3);

    public LightWebViewClientImpl(WebHost webHost) {
        this.webComponentProvider = webHost;
    }

    // A finished page that differs from the previous one only after '#' counts as an in-page hash jump
    private void checkHashJump(WebView webView, String url) {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Example: "page#b" finishing after "page#a" has '#' at the same index, equal prefixes and
        // different fragments, so it is reported; "page#a" again returns early.
        int indexOf = url.indexOf("#");
        if (indexOf < 0) {
            return;
        }
        String lastUrl = this.pageUrl;
        if (TextUtils.isEmpty(lastUrl)) {
            return;
        }
        int lastIndex = lastUrl.indexOf("#");
        if (lastIndex >= 0 && lastIndex == indexOf && TextUtils.equals(url.substring(0, indexOf), lastUrl.substring(0, lastIndex))) {
            if (TextUtils.equals(url.substring(indexOf), lastUrl.substring(lastIndex))) {
                return;
            }
            // force notifies the listener even when loadStatus already holds this value; the
            // unforced call that follows in onPageFinished then sees no change and does not notify
            // again.
            loadStatusChange(this.loadStatus == 3 ? 3 : 2, 0, true);
        }
    }

    private void doOnPageStart(WebView webView, String url, Bitmap bitmap) {
        // Set before any handler runs, so error checks during this load compare against the new
        // URL.
        this.currentUrl = url;
        for (WebViewClientBase webViewClientBase : this.callbackHandlers) {
            webViewClientBase.onPageStarted(webView, url, bitmap);
            webViewClientBase.setState(1);
        }
        WebViewClientBase handler = this.statisticHandler;
        if (handler != null) {
            handler.onPageStarted(webView, url, bitmap);
            this.statisticHandler.setState(1);
        }
        // Status 1 is reported only when the previous status differed, so repeated starts without
        // a finish notify once.
        loadStatusChange(1, 0);
    }

    private boolean isNetworkProblem(int errorCode) {
        // These are WebViewClient's host-lookup, connect and timeout error codes; callers handle
        // them even for sub-resources.
        return errorCode == -2 || errorCode == -6 || errorCode == -8;
    }

    private boolean isTimeout(int code) {
        // -8 is WebViewClient's timeout error and 504 is HTTP Gateway Timeout, so both load errors
        // and HTTP errors can lead to a reload.
        return code == -8 || code == 504;
    }

    private void loadStatusChange(int status, int errorCode) {
        loadStatusChange(status, errorCode, false);
    }

    // Resolves the failing host off the main thread and logs its addresses
    private void logErrorIp(final String tag, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AppExecutors executors = AppExecutors.getInstance();
        // Runs as a NETWORK task because getAllByName may block on a DNS lookup.
        executors.execute(TaskType.NETWORK, new AppExecutors.RunnableTask(executors, new Runnable() {
            @Override
            public void run() {
                InetAddress[] allByName;
                try {
                    String host = new URL(url).getHost();
                    if (host == null || (allByName = InetAddress.getAllByName(host)) == null) {
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    String prefix = tag;
                    if (prefix != null) {
                        sb.append(prefix);
                    }
                    sb.append(" receiver error info : [");
                    int length = allByName.length;
                    for (int i = 0; i < length; i++) {
                        if (allByName[i] != null) {
                            sb.append(allByName[i].toString());
                            if (i != length - 1) {
                                sb.append(",");
                            }
                        }
                    }
                    sb.append("]");
                    Logger.error("webview_ClientImpl", sb.toString());
                } catch (Exception e) {
                    // A malformed URL or an unresolvable host ends here and is logged with the
                    // caller's tag.
                    Logger.error("webview_ClientImpl", tag + "logerrorip fail e: " + e.getMessage());
                }
            }
        }), null, null);
    }

    private boolean shouldHandleError(String failingUrl, WebView webView, int errorCode) {
        if (webView == null) {
            return false;
        }
        // A failing URL other than currentUrl belongs to a sub-resource and is ignored here.
        boolean isSubResError = failingUrl != null && !failingUrl.equals(this.currentUrl);
        // A null failing URL is ignored unless the code is -12, WebViewClient's bad-URL error.
        boolean isBadUrl = failingUrl == null && errorCode != -12;
        String msg = "shouldHandleError() called with: failingUrl = [" + failingUrl + "], view = [" + webView + "], errorCode = [" + errorCode + "], isSubResError = [" + isSubResError + "]], isBadUrl = [" + isBadUrl + "]";
        // Example: code -6 on currentUrl returns true, while code -1, WebViewClient's unknown
        // error, returns false.
        return (isSubResError || isBadUrl || errorCode == -1) ? false : true;
    }

    private void tryToReload() {
        // Reloads only while the host is enabled and has a web client; otherwise retryCount stays
        // the same.
        if (!this.webComponentProvider.isEnabled() || this.webComponentProvider.getWebClient() == null) {
            return;
        }
        this.webComponentProvider.getWebClient().refresh();
        // Counted only after the refresh is requested, so the check retryCount < maxRetryLoadTime
        // caps the number of reloads.
        this.retryCount++;
    }

    public void addCallbackHandlers(WebViewClientBase webViewClientBase) {
        List<WebViewClientBase> list = this.callbackHandlers;
        if (list == null || list.contains(webViewClientBase) || webViewClientBase == null) {
            return;
        }
        this.callbackHandlers.add(webViewClientBase);
    }

    public void destroy() {
        this.loadStatusListener = null;
        // LiteWebPageBase handlers are detached before the list is cleared; other handlers are
        // only dropped.
        for (WebViewClientBase webViewClientBase : this.callbackHandlers) {
            if (webViewClientBase instanceof LiteWebPageBase) {
                ((LiteWebPageBase) webViewClientBase).detach();
            }
        }
        this.callbackHandlers.clear();
        this.statisticHandler = null;
    }

    public String getCurrentUrl() {
        return this.currentUrl;
    }

    public WebViewClientBase getStatisticHandler() {
        return this.statisticHandler;
    }

    public boolean isLoadFailed() {
        return this.loadStatus == 3;
    }

    public boolean isLoadSucceed() {
        return this.loadStatus == 2;
    }

    public boolean isLoading() {
        return this.loadStatus == 1;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Runs before pageUrl is replaced, so it compares against the previously finished URL.
        checkHashJump(webView, url);
        this.pageUrl = url;
        // A failure already recorded for this load stays at 3; otherwise the page counts as
        // succeeded.
        loadStatusChange(this.loadStatus == 3 ? 3 : 2, 0);
        for (WebViewClientBase webViewClientBase : this.callbackHandlers) {
            webViewClientBase.onPageFinished(webView, url);
            // Handlers receive the same 2 or 3 that loadStatusChange has just stored.
            webViewClientBase.setState(this.loadStatus == 3 ? 3 : 2);
        }
        WebViewClientBase handler = this.statisticHandler;
        if (handler != null) {
            handler.onPageFinished(webView, url);
            this.statisticHandler.setState(this.loadStatus != 3 ? 2 : 3);
        }
        // When a blank page finishes, the back and forward history is cleared.
        if ("about:blank".equals(url) || "".equals(url)) {
            webView.clearHistory();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        doOnPageStart(webView, url, bitmap);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Destroying the WebView and returning true tells the system the app has dealt with the
        // lost render process; this WebView must not be used afterwards.
        webView.destroy();
        return true;
    }

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // This overload is called only from API 23. The legacy overload below returns early on 23
        // and up, so exactly one of them handles each error.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        if (webResourceRequest != null && webResourceError != null) {
            // A missing request URL becomes "", which shouldHandleError treats as a sub-resource
            // unless currentUrl is also empty.
            String uri = webResourceRequest.getUrl() != null ? webResourceRequest.getUrl().toString() : "";
            StringBuilder sb = new StringBuilder("【new】occur a error , response error code is ");
            sb.append(webResourceError.getErrorCode());
            sb.append(" request method is ");
            sb.append(webResourceRequest.getMethod());
            sb.append(" response error description is ");
            sb.append((Object) webResourceError.getDescription());
            Logger.error("webview_ClientImpl", sb.toString());
            int errorCode = webResourceError.getErrorCode();
            // Network errors pass even for sub-resources; e.g. -2 on an image marks the whole page
            // failed unless it already succeeded.
            if (isNetworkProblem(errorCode) || shouldHandleError(uri, webView, errorCode)) {
                // Once loadStatus is 2, later errors are only logged; handlers and the listener
                // are not told.
                if (isLoadSucceed()) {
                    Logger.warn("webview_ClientImpl", " load resource error occur! but the load page status is succeed! so we ignore that resource error");
                    return;
                }
                for (WebViewClientBase webViewClientBase : this.callbackHandlers) {
                    webViewClientBase.onReceivedError(webView, errorCode, webResourceError.getDescription().toString(), uri);
                    webViewClientBase.setState(3);
                }
                WebViewClientBase handler = this.statisticHandler;
                if (handler != null) {
                    handler.onReceivedError(webView, errorCode, webResourceError.getDescription().toString(), uri);
                    this.statisticHandler.setState(3);
                }
                // Moving to 3 with code -8 may start a reload instead of reporting the failure;
                // see loadStatusChange.
                loadStatusChange(3, errorCode);
                logErrorIp("onReceivedError", uri);
            }
        }
    }

    @Override
    @TargetApi(23)
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        // HTTP errors never change loadStatus; they are logged, forwarded and may trigger a
        // reload.
        if (webResourceRequest != null && webResourceResponse != null) {
            String uri = webResourceRequest.getUrl() != null ? webResourceRequest.getUrl().toString() : "";
            // Only HTTP errors for currentUrl are logged, forwarded or considered for retry;
            // others return here.
            if (webView == null || (uri != null && !uri.equals(this.currentUrl))) {
                return;
            }
            StringBuilder sb = new StringBuilder("occur a http error , url is ");
            sb.append(uri);
            sb.append(" request method is ");
            sb.append(webResourceRequest.getMethod());
            sb.append(" response encoding is ");
            sb.append(webResourceResponse.getEncoding());
            sb.append(" response status code is ");
            sb.append(webResourceResponse.getStatusCode());
            sb.append(" response Mime Type is ");
            sb.append(webResourceResponse.getMimeType());
            sb.append(" response Reason Phrase is ");
            sb.append(webResourceResponse.getReasonPhrase());
            Logger.error("webview_ClientImpl", sb.toString());
            logErrorIp("onReceivedHttpError", uri);
        }
        // Also reached when the request or response is null, in which case the log above is
        // skipped.
        for (WebViewClientBase webViewClientBase : this.callbackHandlers) {
            webViewClientBase.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
        WebViewClientBase handler = this.statisticHandler;
        if (handler != null) {
            handler.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
        // Example with maxRetryLoadTime 2: two 504s on the main page reload and raise retryCount
        // to 2, then a third resets it to 0 without reloading.
        if (webResourceResponse != null && isTimeout(webResourceResponse.getStatusCode()) && this.retryCount < this.maxRetryLoadTime) {
            tryToReload();
        } else {
            this.retryCount = 0;
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        Logger.error("webview_ClientImpl", "onReceivedSslError: ");
        if (webView != null) {
            // Logs the addresses behind the WebView's current URL, not behind the request that
            // failed.
            logErrorIp("onReceivedSslError", webView.getUrl());
        }
        for (WebViewClientBase webViewClientBase : this.callbackHandlers) {
            webViewClientBase.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
        WebViewClientBase handler = this.statisticHandler;
        if (handler != null) {
            handler.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    public void setLoadStatusListener(UrlEventListener urlEventListener) {
        this.loadStatusListener = urlEventListener;
    }

    public void setMaxRetryLoadTime(int maxRetryLoadTime) {
        this.maxRetryLoadTime = maxRetryLoadTime;
    }

    public void setStatisticHandler(WebViewClientBase webViewClientBase) {
        this.statisticHandler = webViewClientBase;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The base result survives only when there are no handlers. Otherwise the first handler
        // returning true decides, and if none does the result is false.
        boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(webView, url);
        Iterator<WebViewClientBase> it = this.callbackHandlers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            shouldOverrideUrlLoading = it.next().shouldOverrideUrlLoading(webView, url);
            if (shouldOverrideUrlLoading) {
                break;
            }
        }
        return shouldOverrideUrlLoading;
    }

    // Notifies the status listener on a status change; timeouts are retried while retries remain
    private void loadStatusChange(int status, int errorCode, boolean force) {
        // force lets checkHashJump report a status that has not changed.
        if (this.loadStatus != status || force) {
            UrlEventListener urlEventListener = this.loadStatusListener;
            // With no listener set, nothing is notified and no timeout reload happens, though
            // loadStatus is still updated below.
            if (urlEventListener != null) {
                if (status == 1) {
                    urlEventListener.onFinish(this.currentUrl);
                } else if (status == 3) {
                    // The retry runs only on the change into status 3, since a repeated 3 without
                    // force skips this whole block.
                    if (isTimeout(errorCode) && this.retryCount < this.maxRetryLoadTime) {
                        tryToReload();
                    } else {
                        this.loadStatusListener.onStart(this.currentUrl);
                        this.retryCount = 0;
                    }
                } else if (status == 2) {
                    urlEventListener.onError(this.currentUrl);
                }
            }
        }
        // Stored in every case, including when a reload was started instead of the failure being
        // reported.
        this.loadStatus = status;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Below API 23 only this legacy overload handles errors; see the newer onReceivedError.
        if (Build.VERSION.SDK_INT >= 23) {
            return;
        }
        // Same filter and failure path as the newer overload, with the failing URL supplied
        // directly.
        if (isNetworkProblem(errorCode) || shouldHandleError(failingUrl, webView, errorCode)) {
            Logger.error("webview_ClientImpl", "onReceivedError: " + errorCode);
            if (isLoadSucceed()) {
                Logger.warn("webview_ClientImpl", " load resource error occur! but the load page status is succeed! so we ignore that resource error");
                return;
            }
            for (WebViewClientBase webViewClientBase : this.callbackHandlers) {
                webViewClientBase.onReceivedError(webView, errorCode, description, failingUrl);
                webViewClientBase.setState(3);
            }
            WebViewClientBase handler = this.statisticHandler;
            if (handler != null) {
                handler.onReceivedError(webView, errorCode, description, failingUrl);
                this.statisticHandler.setState(3);
            }
            loadStatusChange(3, errorCode);
            logErrorIp("onReceivedError", failingUrl);
        }
    }
}
