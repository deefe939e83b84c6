/*
 * Hosts web pages in a Tencent X5 WebView that sets itself up in both constructors and forwards
 * page-load events to an optional LoadActionListener. Console messages from the page go to the app
 * log. The listener sits in one field that setLoadAction writes and onDetachedFromWindow clears.
 * Each forwarding callback checks that field for null, so events are dropped while no listener is
 * set. The listener may answer resource requests itself, except URLs matched by isTokenUrl, which
 * always get the engine's default handling. In debuggable builds, drawChild paints the package,
 * pid, TBS version and device info over the children.
 */
package com.yy.huanju.gamelab.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Process;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.logging.Logger;

public class X5WebView extends WebView {

    public static final String TAG = X5WebView.class.getSimpleName();
    /**
     * Read by every WebViewClient callback on each event. Null means no forwarding and no request
     * interception.
     */
    public LoadActionListener loadAction;

    public X5WebView(Context context) {
        super(context);
        setupWebView();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView();
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Children are drawn first so the debug text is painted on top of them.
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // 调试模式下绘制进程、X5内核版本和设备信息
        if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            canvas.save();
            Paint paint = new Paint();
            // ARGB colour: alpha 0x7f (about half opaque) red, so the page stays visible beneath
            // the text.
            paint.setColor(0x7fff0000);
            paint.setTextSize(24.f);
            paint.setAntiAlias(true);
            // The two branches print the same first line and differ only in the second label. A
            // null extension gets the "Sys Core" suffix.
            if (getX5WebViewExtension() != null) {
                canvas.drawText(this.getContext().getPackageName() + "-pid:"
                        + Process.myPid(), 10, 50, paint);
                canvas.drawText("X5  Core:" + QbSdk.getTbsVersion(this.getContext()), 10, 100, paint);
            } else {
                canvas.drawText(this.getContext().getPackageName() + "-pid:"
                        + Process.myPid(), 10, 50, paint);
                canvas.drawText(
                        "X5 webView version : " + QbSdk.getTbsVersion(this.getContext()) + "   Sys Core", 10, 100, paint);
            }
            // The text rows sit at x = 10 with baselines 50 px apart (50, 100, 150, 200), so 24 px
            // text does not overlap.
            canvas.drawText(Build.MANUFACTURER, 10, 150, paint);
            canvas.drawText(Build.MODEL, 10, 200, paint);
            canvas.restore();
        }
        return ret;
    }

    /**
     * 检查是否为带token的资源请求url
     *
     * @param url 请求url
     * @return 如果是则返回true
     */
    private boolean isTokenUrl(String url) {
        return url.contains("token") && url.contains("resource-cdn.example");
    }

    @SuppressWarnings("deprecation")
    public final void setupWebView() {
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Logger.log(TAG, consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId());
                return super.onConsoleMessage(consoleMessage);
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String url) {
                // Each forwarding callback runs the superclass handling first and then notifies
                // the listener, so the engine's default behaviour is kept.
                super.onLoadResource(webView, url);
                if (loadAction != null) {
                    loadAction.onLoadResource(url);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (loadAction != null) {
                    loadAction.onPageFinished();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                if (loadAction != null) {
                    loadAction.onPageStarted(url);
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                if (loadAction != null) {
                    loadAction.onReceivedError(request, error);
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request,
                    WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
                if (loadAction != null) {
                    loadAction.onReceivedHttpError(request, errorResponse);
                }

            }

            @Override
            public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
                // Destroys the view whose renderer died and returns true to report the loss as
                // handled. The view must not be used after this.
                webView.destroy();
                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                /**
                 * 没有设置加载监听时不拦截请求
                 */
                if (loadAction != null) {
                    // Token resource URLs skip the listener even when one is set and go straight
                    // to default loading.
                    if (isTokenUrl(url)) {
                        return super.shouldInterceptRequest(view, url);
                    }
                    // The listener's result is returned as is; null lets the engine fetch the
                    // resource itself.
                    return loadAction.shouldInterceptRequest(view, url);
                } else {
                    return super.shouldInterceptRequest(view, url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same view. Returning true stops the engine
                // from handling the URL any other way.
                view.loadUrl(url);
                return true;
            }

            // Request-object variant, used on API 21 and above. It applies the same token rule as
            // the String variant.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                /**
                 * 没有设置加载监听时不拦截请求
                 */
                if (loadAction != null) {
                    // A null request yields an empty string, which isTokenUrl rejects. The null
                    // request is then passed on to the listener.
                    String sUrl = "";
                    if (request != null) {
                        sUrl = request.getUrl().toString();
                    }
                    if (isTokenUrl(sUrl)) {
                        return super.shouldInterceptRequest(view, request);
                    }
                    return loadAction.shouldInterceptRequest(view, request);
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }
        });
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // The app-cache, database and geolocation paths all point to the app's private cache
        // directory.
        webSettings.setAppCachePath(getContext().getCacheDir().getPath());
        webSettings.setDatabasePath(getContext().getCacheDir().getPath());
        webSettings.setGeolocationDatabasePath(getContext().getCacheDir().getPath());
        // Makes the underlying engine view clickable so it receives taps.
        getView().setClickable(true);
    }

    @Override
    public void onDetachedFromWindow() {
        // Once the view is detached, no callback forwards or intercepts until setLoadAction is
        // called again.
        super.onDetachedFromWindow();
        // 手动解引用
        loadAction = null;
    }

    /**
     * Replaces any previous listener. Passing null stops forwarding and interception.
     */
    public void setLoadAction(LoadActionListener loadAction) {
        this.loadAction = loadAction;
    }

    /**
     * The page's loading steps as the game screen follows them; shouldInterceptRequest may answer
     * a request itself or return null to let the engine load it.
     */
    public interface LoadActionListener {
        void onLoadResource(String url);

        void onPageFinished();

        void onPageStarted(String url);

        void onReceivedError(WebResourceRequest request, WebResourceError error);

        void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse);

        /**
         * Receives only URLs that isTokenUrl rejects.
         */
        WebResourceResponse shouldInterceptRequest(WebView view, String url);

        WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);
    }

}
