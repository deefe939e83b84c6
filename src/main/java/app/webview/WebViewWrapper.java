/*
 * Implements WebViewApi by forwarding each call unchanged to the wrapped WebView, which is public
 * and may be swapped.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

public class WebViewWrapper implements WebViewApi {

    public WebView webView;

    public WebViewWrapper(WebView webView) {
        this.webView = webView;
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    /**
     * evaluateJavascript exists on WebView only from API 19, hence the annotation; callers must
     * check the version.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        // The result callback is passed through, so callers receive the script's
        // return value.
        webView.evaluateJavascript(script, resultCallback);

    }

    @Override
    public void loadUrl(String str) {
        webView.loadUrl(str);
    }

    @Override
    public void enableJavaScript() {
        // Changes the WebView's shared settings object, so it affects all later loads in this
        // WebView.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public String getOriginalUrl() {
        // The original URL is the one first requested, before redirects; getUrl gives the current
        // one.
        return webView.getOriginalUrl();
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }
}
