/*
 * Narrow WebView contract: load and read URLs, enable JavaScript, add a JavaScript interface and
 * evaluate scripts.
 */
package app.webview;

import android.webkit.ValueCallback;

public interface WebViewApi {
    void enableJavaScript();

    void addJavascriptInterface(Object object, String name);

    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    void loadUrl(String s);

    String getOriginalUrl();

    String getUrl();

}
