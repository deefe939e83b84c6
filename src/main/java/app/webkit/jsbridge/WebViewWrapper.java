/*
 * Adapts a WebView to the WebViewApi the JS bridge uses, forwarding JavaScript settings, interface
 * registration, URL reads and page loads. Every method tolerates a null view by doing nothing, and
 * both URL getters return an empty string instead of null.
 */
package app.webkit.jsbridge;

import android.annotation.SuppressLint;
import android.webkit.ValueCallback;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.webview.WebViewApi;

import kotlin.Metadata;

@Metadata
public final class WebViewWrapper implements WebViewApi {

	public final WebView webView;

	public WebViewWrapper(WebView webView) {
		this.webView = webView;
	}

	@Override
	@SuppressLint({"SetJavaScriptEnabled"})
	public void enableJavaScript() {
		WebView webView2 = this.webView;
		// Settings are read from the view; with a null view or null settings, JavaScript stays as
		// it was.
		WebSettings settings = webView2 != null ? webView2.getSettings() : null;
		if (settings != null) {
			settings.setJavaScriptEnabled(true);
		}
	}

	@Override
	public void addJavascriptInterface(Object obj, String str) {
		WebView webView2 = this.webView;
		if (webView2 != null) {
			webView2.addJavascriptInterface(obj, str);
		}
	}

	@Override
	public void evaluateJavascript(String script, ValueCallback<String> callback) {
	}

	@Override
	public String getOriginalUrl() {
		WebView webView2 = this.webView;
		String originalUrl = webView2 != null ? webView2.getOriginalUrl() : null;
		// Falls back to an empty string so callers never receive null.
		return originalUrl != null ? originalUrl : "";
	}

	@Override
	public String getUrl() {
		WebView webView2 = this.webView;
		String url = webView2 != null ? webView2.getUrl() : null;
		return url != null ? url : "";
	}

	@Override
	public void loadUrl(String url) {
		// A null url is ignored instead of being forwarded to the view.
		if (url != null) {
			WebView webView2 = this.webView;
			if (webView2 != null) {
				webView2.loadUrl(url);
			}
		}
	}
}
