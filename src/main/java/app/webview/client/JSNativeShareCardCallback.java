/*
 * Declares the operations a web page host exposes. These cover registering chrome, client and
 * plugin handlers, each in two overloads: one takes this package's handler types and one takes the
 * imported types from other packages. The host also adds a JavaScript bridge, sends JS and server
 * events, navigates back, refreshes, sets retry and progress-bar options, forwards activity
 * results and tears down through destroySelf. Implementations decide how these calls reach the
 * underlying WebView.
 */
package app.webview.client;

import android.content.Intent;
import android.os.Handler;

import java.util.Map;

import app.webview.base.WebPageBase;
import app.webview.lite.LiteWebPageBase;
import app.webview.bridge.JsBridge;
import app.webview.bridge.JsEvent;
import app.webview.bridge.JsEventCallback;
import q.y.a.i6.webclient.PageLoadListener;
import q.y.a.i6.webclient.WebViewClientBase;

public interface JSNativeShareCardCallback {
    void addChromeCallbackHandlers(ChromeCallbackHandler chromeCallbackHandler);

    void addChromeCallbackHandlers(PageLoadListener pageLoadListener);

    void addClientCallbackHandlers(ClientCallbackHandler clientCallbackHandler);

    void addClientCallbackHandlers(WebViewClientBase webViewClientBase);

    void addFuntionalPlugin(WebPageBase webPageBase);

    void addFuntionalPlugin(LiteWebPageBase liteWebPageBase);

    void addJavascriptInterface(JsBridge jsBridge, String str);

    void addJsEventPreHandler(JsEventCallback jsEventCallback);

    boolean canWebViewGoBack();

    void clearWebViewHistory();

    void destroySelf();

    Handler getHandler();

    boolean goBack();

    void initWebViewSettings();

    boolean isLoadFailed();

    boolean isNeedNotifyBackKey();

    boolean isNeedNotifyWebView(String str);

    boolean isWebViewNull();

    void makeWebViewTransparent();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onJSNativeShareCardMessage(boolean result);

    void refresh();

    void sendCallBackEvent();

    void sendJsEvent(JsEvent jsEvent);

    void sendServerPenetrateDataEvent(String str, int i, Map<String, String> map);

    /**
     * The proxy gives access to the host activity, progress messages and closing, as
     * WebActionProxy declares.
     */
    void setActionProxy(WebActionProxy webActionProxy);

    void setMaxRetryLoadTime(int i);

    void setStatisticHandlerParams(int i, boolean flag, Map<String, String> map);

    void updateShowTopProgressBar(boolean show);
}
