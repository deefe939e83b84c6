/*
 * Extends the X5 WebViewClient to track the main page's load state. Every callback goes out to a
 * list of ClientCallbackHandler objects and then to one optional extra handler, and most are also
 * forwarded to the host page loader's native bridge. onPageStarted records currentUrl and sets
 * state 1. onPageFinished sets 2 unless an error already set 3. The error callbacks set 3 only for
 * main-resource failures. updateLoadState reports each transition to an optional UrlEventListener
 * and, for error code -8 or 504, refreshes the page while retries remain. When statistic injection
 * is enabled, requests to whitelisted hosts may be served from offline resources.
 */
package app.webview.client;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;
import app.webkit.jsbridge.WebBridge;
import app.webview.bridge.WebHost;
import q.y.a.i6.stat.UrlEventListener;
import app.web.host.HostWhitelist;
import webview.statistic.StatisticInterceptor;
import app.web.urlreplace.UrlReplacer;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.web.WebViewSDK;

public class WebViewClientImpl extends WebViewClient {

    /**
     * Handlers are called in insertion order for every callback. The single listener below runs
     * after them, and for URL overriding only when none of them returned true.
     */
    public List<ClientCallbackHandler> listeners = new ArrayList<>(3);
    public ClientCallbackHandler listener;

    /**
     * URL of the latest page start. Failing URLs are compared against it to tell the main page
     * from sub-resources.
     */
    public String currentUrl;

    public WebHost host;

    // loadState 标识 WebView 的加载状态：1 开始加载，2 加载完成，3 加载出错
    public int loadState;
    /**
     * Refreshes issued for the current error streak. It is reset to 0 when an error is reported
     * without a retry, or when an HTTP error needs none.
     */
    public int retryCount;
    /**
     * Upper bound for retryCount. It starts at 0, which allows no retry until it is assigned.
     */
    public int maxRetryCount;
    /**
     * URL from the previous onPageFinished, used to spot fragment-only navigations.
     */
    public String lastUrl;
    /**
     * Optional. While it is null, updateLoadState only stores the state and never retries.
     */
    public UrlEventListener reporter;

    /**
     * Serves intercepted requests in shouldInterceptRequest; one instance per client.
     */
    public StatisticInterceptor offlineResourceLoader;

    public WebViewClientImpl(WebHost host) {
        this.host = host;
        offlineResourceLoader = new StatisticInterceptor();
    }

    /**
     * Reports only when the state changes, unless force is set, and always stores the new state.
     * For state 3 with code -8 or 504 it calls retryLoad instead of reporting onError, provided
     * retryCount is below maxRetryCount. E.g. with maxRetryCount 2, a -8 at retryCount 0 or 1
     * refreshes; at 2 it reports onError and resets retryCount to 0.
     */
    public final void updateLoadState(int state, int errorCode, boolean force) {
        if (loadState != state || force) {
            if (reporter != null) {
                if (state == 1) {
                    reporter.onStart(currentUrl);
                } else if (state == 3) {
                    boolean needRetry = errorCode == -8 || errorCode == 504;
                    if (needRetry && retryCount < maxRetryCount) {
                        retryLoad();
                    } else {
                        reporter.onError(currentUrl);
                        retryCount = 0;
                    }
                } else if (state == 2) {
                    reporter.onFinish(currentUrl);
                }
            }
        }
        loadState = state;
    }

    /**
     * 收集 URLHost 的真实 IP 地址
     */
    public final void logReceiverIps(final String taskdBePressed, final String urlPath) {
        if (TextUtils.isEmpty(urlPath)) {
            return;
        }
        // The DNS lookup blocks, so it runs as a NETWORK task rather than on the calling thread.
        // The output only goes to the error log, as "tag receiver error info : [ip1,ip2]".
        AppExecutors executors = AppExecutors.k();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(urlPath);
                    String host = url.getHost();
                    if (host == null) {
                        return;
                    }
                    InetAddress[] ips = InetAddress.getAllByName(host);
                    if (ips == null) {
                        return;
                    }
                    StringBuilder info = new StringBuilder();
                    if (taskdBePressed != null) {
                        info.append(taskdBePressed);
                    }
                    info.append(" receiver error info : [");
                    for (int i = 0, size = ips.length; i < size; i++) {
                        if (ips[i] != null) {
                            info.append(ips[i].toString());
                            if (i != size - 1) {
                                info.append(",");
                            }
                        }
                    }
                    info.append("]");

                    Logger.error("webview_ClientImpl", info.toString());
                } catch (Exception e) {
                    Logger.error("webview_ClientImpl", taskdBePressed + "logerrorip fail e: " +
                        e.getMessage());
                }
            }
        };
        executors.h(TaskType.NETWORK, new AppExecutors.RunnableTask(executors, task), null, null);

    }


    /**
     * Codes -2, -6 and -8 count as main-resource errors whatever the failing URL. Callers OR this
     * with shouldHandleError.
     */
    public final boolean isRetryableError(int errorCode) {
        return errorCode == -2 || errorCode == -6
                || errorCode == -8;
    }

    /**
     * True only for a failure on the current page. The failing URL must equal currentUrl and
     * errorCode must not be -1. A null failUrl passes only with code -12. A null view gives false.
     * E.g. failUrl "a.png" while currentUrl is the page gives false.
     */
    public final boolean shouldHandleError(String failUrl, WebView view, int errorCode) {
        if (view == null) {
            return false;
        }

        boolean isSubResError = failUrl != null && !failUrl.equals(currentUrl);
        boolean isBadUrl = failUrl == null && errorCode != -12;
        String msg = "shouldHandleError() called with: failingUrl = [" + failUrl + "], view = [" + view + "], " +
                "errorCode = [" + errorCode + "], isSubResError = [" + isSubResError + "]], isBadUrl = [" + isBadUrl + "]";
        // 子资源报错
        return !isSubResError && !isBadUrl && errorCode != -1;
    }



    /**
     * Refreshes through the host's web client only when the host is enabled and has one.
     * retryCount rises only when a refresh is actually issued.
     */
    public final void retryLoad() {
        if (host.isEnabled() && host.getWebClient() != null) {
            host.getWebClient().refresh();
            retryCount++;
        }
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    /**
     * Tells the native bridge first, then updates the load state, then notifies handlers. An
     * earlier error state 3 is kept rather than overwritten with 2.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (host.getPageLoader() != null) {
            host.getPageLoader().nativeBridge.onPageFinished(url);
        }
        // 如果 url 有 #，同时和上一次的 url 的 # 号 index 一致，# 前面的字符也一致，但是 # 后面不一致，强制更新 loadState。
        if (view != null && !TextUtils.isEmpty(url)) {
            int currentLocationIndex = url.indexOf("#");
            String lastUrl = this.lastUrl;
            if (currentLocationIndex >= 0 && !TextUtils.isEmpty(lastUrl)) {
                int lastLocationIndex = lastUrl.indexOf("#");
                // E.g. last "p.html#a" and now "p.html#b": both have '#' at index 6, the prefixes
                // match and the fragments differ, so the state is re-reported even if it is
                // already 2.
                if (lastLocationIndex >= 0 && lastLocationIndex == currentLocationIndex) {
                    String urlStr = url.substring(0, currentLocationIndex);
                    String lastUrlStr = lastUrl.substring(0, lastLocationIndex);
                    String processedUrl = url.substring(currentLocationIndex);
                    String processLastUrl = lastUrl.substring(lastLocationIndex);
                    if (TextUtils.equals(urlStr, lastUrlStr) && !TextUtils.equals(processedUrl, processLastUrl)) {
                        //状态更新
                        updateLoadState(loadState == 3 ? 3 : 2, 0, true);
                    }
                }
            }
        }
        // lastUrl is stored before the normal update so the next finish compares against this
        // page.
        lastUrl = url;
        // Without force this reports only on an actual change, such as 1 to 2.
        updateLoadState(loadState == 3 ? 3 : 2, 0, false);

        for (ClientCallbackHandler listener : listeners) {
            listener.onPageFinished(view, url);
            listener.setLoadState(loadState == 3 ? 3 : 2);
        }


        if (listener != null) {
            listener.onPageFinished(view, url);
            listener.setLoadState(loadState == 3 ? 3 : 2);
        }
        // Loading about:blank or an empty URL wipes the back-forward history.
        if ("about:blank".equals(url) || "".equals(url)) {
            view.clearHistory();
        }
    }

    /**
     * currentUrl is set before the handlers run, so errors during this load are compared against
     * the new page. State 1 is reported last.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (host.getPageLoader() != null) {
            host.getPageLoader().nativeBridge.onPageStarted(url);
        }
        currentUrl = url;
        for (ClientCallbackHandler listener : listeners) {
            listener.onPageStarted(view, url, favicon);
            listener.setLoadState(1);
        }
        if (listener != null) {
            listener.onPageStarted(view, url, favicon);
            listener.setLoadState(1);
        }

        updateLoadState(1, 0, false);
    }

    /**
     * Handles main-resource failures on API 23 and up. The legacy overload below returns early on
     * those levels, so each error goes through this path only once.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request,
                                final WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (request == null || error == null) {
            return;
        }
        String url = "";
        if (request.getUrl() != null) {
            url = request.getUrl().toString();
        }
        final String failedUrl = url;
        Logger.error("webview_ClientImpl",
                "\u3010new\u3011occur a error , response error code is " + error.getErrorCode()
                        + " request method is " + request.getMethod()
                        + " response error description is " + error.getDescription());
        final int errorCode = error.getErrorCode();

        // A code of -2, -6 or -8 counts even for a sub-resource URL. Any other code counts only
        // for the current page.
        boolean isMainResourceError = isRetryableError(errorCode)
                || shouldHandleError(failedUrl, view, errorCode);

        if (!isMainResourceError) {
            return;
        }

        // Once the page has finished, late errors reach neither the handlers nor the reporter.
        if (loadState == 2) {
            Logger.warn("webview_ClientImpl",
                    " load resource error occur! but the load page status is succeed! so we ignore that resource error");
            return;
        }

        for (ClientCallbackHandler listener : listeners) {
            // loadState and the reporter are moved to 3 after the handlers run.
            listener.onReceivedError(view, errorCode, error.getDescription().toString(),
                    failedUrl);
            listener.setLoadState(3);
        }
        if (listener != null) {
            listener.onReceivedError(view, errorCode, error.getDescription().toString(),
                    failedUrl);
            listener.setLoadState(3);
        }
        // Passing errorCode lets a -8 trigger a refresh here instead of an onError report.
        updateLoadState(3, errorCode, false);
        // Resolves the failing host's IPs off the main thread, for the log.
        logReceiverIps("onReceivedError", failedUrl);
    }

    /**
     * Returns before the handlers when the view is null or the URL is a sub-resource. Handlers are
     * still called when request or response is null.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                    WebResourceResponse response) {
        if (request != null && response != null) {
            String url = "";
            if (request.getUrl() != null) {
                url = request.getUrl().toString();
            }
            final String failedUrl = url;

            //值监听主要的请求
            if (view == null || failedUrl != null && !failedUrl.equals(currentUrl)) {
                //不是主要加载的URL
                return;
            }
            Logger.error("webview_ClientImpl",
                    "occur a http error , url is " + failedUrl + " request method is " + request.getMethod()
                            + " response encoding is " + response.getEncoding()
                            + " response status code is " + response.getStatusCode()
                            + " response Mime Type is " + response.getMimeType()
                            + " response Reason Phrase is " + response.getReasonPhrase());

            logReceiverIps("onReceivedHttpError", failedUrl);

        }
        for (ClientCallbackHandler listener : listeners) {
            listener.onReceivedHttpError(view, request, response);
        }
        if (listener != null) {
            listener.onReceivedHttpError(view, request, response);
        }
        // E.g. a 504 with retryCount 0 and maxRetryCount 1 refreshes and skips the reset; any
        // other status resets retryCount to 0.
        if (response != null) {
            int statusCode = response.getStatusCode();
            boolean needRetry = statusCode == -8 || statusCode == 504;
            if (needRetry && retryCount < maxRetryCount) {
                retryLoad();
                return;
            }
        }
        retryCount = 0;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default handling cancels the load, so it does not stay pending.
        super.onReceivedSslError(view, handler, error);
        Logger.error("webview_ClientImpl", "onReceivedSslError: ");
        if (host.getPageLoader() != null) {
            WebBridge pageLoader = host.getPageLoader();
            // The bridge receives the SSL primary error code through its HTTP-error hook, and only
            // when the view has a non-empty URL.
            if (!TextUtils.isEmpty(view != null ? view.getUrl() : null) && error != null) {
                pageLoader.nativeBridge.onReceivedHttpError(view != null ? view.getUrl() : null, error.getPrimaryError());
            }
        }
        if (view != null) {
            String url = view.getUrl();
            logReceiverIps("onReceivedSslError", url);
        }
        for (ClientCallbackHandler listener : listeners) {
            listener.onReceivedSslError(view, handler, error);
        }
        if (listener != null) {
            listener.onReceivedSslError(view, handler, error);
        }
    }


    /**
     * Destroys the view whose renderer died and returns true, so the app process keeps running.
     * The view must not be used afterwards.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        view.destroy();
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (WebViewSDK.INSTANC.isEnableStatisticInject()) {
            if (request == null) {
                return super.shouldInterceptRequest(view, request);
            }
            WebHost pageLoader = host;
            if (pageLoader == null) {
                return super.shouldInterceptRequest(view, request);
            }
            String currentUrl = pageLoader.getUrl();
            final String from =
                    currentUrl == null || currentUrl.length() == 0 ? "" :
                            kotlin.text.StringsKt.removeSuffix(Uri.parse(currentUrl).buildUpon().clearQuery().build().toString(), "/");
            Uri requestUrl = request.getUrl();
            String targetUrlStr = requestUrl == null ? "" : requestUrl.toString();
            if (TextUtils.isEmpty(from) || TextUtils.isEmpty(targetUrlStr)) {
                return super.shouldInterceptRequest(view, request);
            }

            boolean isAllowedHost =
                    HostWhitelist.Holder.INSTANCE.isAllowHost(targetUrlStr);

            // 只拦截白名单内 host 的请求
            if (!isAllowedHost) {
                return super.shouldInterceptRequest(view, request);
            }

            UrlReplacer replacer = UrlReplacer.Companion.INSTANCE;
            // The URL is rewritten before the lookup. A null response means no offline copy and
            // falls through to super.
            String replaceUrl = replacer.replaceUrl(targetUrlStr);
            android.webkit.WebResourceResponse response =
                    offlineResourceLoader.interceptResource(null, replaceUrl, from,
                            request.getMethod(), request.getRequestHeaders());
            if (response != null) {
                // Only the MIME type, encoding and body are copied into the X5 response type; the
                // status and headers are not.
                return new WebResourceResponse(response.getMimeType(), response.getEncoding(),
                        response.getData());
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The native bridge sees every URL before any handler decides on it.
        if (host.getPageLoader() != null) {
            host.getPageLoader().nativeBridge.onShouldOverrideUrlLoading(url);
        }
        // The first handler that returns true ends the loop. Otherwise the single listener is
        // asked, and failing that the result is the last answer, or the super result.
        boolean isHanledYy = super.shouldOverrideUrlLoading(view, url);
        for (ClientCallbackHandler listener : listeners) {
            isHanledYy = listener.shouldOverrideUrl(view, url);
            if (isHanledYy) {
                break;
            }
        }
        if (!isHanledYy && listener != null) {
            isHanledYy = listener.shouldOverrideUrl(view, url);
        }
        return isHanledYy;
    }

    /**
     * The native bridge gets every error, on any API level, before the version check. The
     * main-resource handling below runs only below API 23.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        if (host.getPageLoader() != null) {
            host.getPageLoader().nativeBridge.onReceivedError(currentUrl, errorCode, description, failingUrl);
        }

        //值监听主要的请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        boolean isMainResourceError = isRetryableError(errorCode) ||
                shouldHandleError(failingUrl, view, errorCode);

        if (isMainResourceError) {
            Logger.error("webview_ClientImpl", "onReceivedError: " + errorCode);


            // A finished page ignores late errors, as in the API 23 overload.
            if (loadState == 2) {
                Logger.warn("webview_ClientImpl",
                        " load resource error occur! but the load page status is succeed! so we ignore that resource error");
                return;
            }

            for (ClientCallbackHandler listener : listeners) {
                listener.onReceivedError(view, errorCode, description, failingUrl);
                listener.setLoadState(3);
            }
            if (listener != null) {
                listener.onReceivedError(view, errorCode, description, failingUrl);
                listener.setLoadState(3);
            }
            updateLoadState(3, errorCode, false);
            logReceiverIps("onReceivedError", failingUrl);
        }
    }


}
