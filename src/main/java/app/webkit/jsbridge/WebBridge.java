/*
 * Binds a WebView to a JS bridge. The constructor creates a JsBridgeImpl around the report sink
 * and attaches the shared default environment with a WebViewWrapper around the view.
 * dispatchMethod and dispatchObservable register handlers on the bridge's current page session.
 */
package app.webkit.jsbridge;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.smtt.sdk.WebView;

import app.jsbridge.ListenerHub;
import app.jsbridge.JsBridge;
import app.jsbridge.JsBridgeImpl;
import app.jsbridge.JsHandler;
import app.jsbridge.ReportContext;
import app.report.ReportSink;

import kotlin.Metadata;

@Metadata
public final class WebBridge {
	
	public final WebView webView;
	public ReportSink reportListener;
	public final JsBridgeImpl nativeBridge;
	public final ReportContext defaultHandler;

	public WebBridge(WebView webView, ReportSink reportListener) {
		Intrinsics.checkNotNullParameter(webView, "webView");
		this.webView = webView;
		this.reportListener = reportListener;
		this.nativeBridge = new JsBridgeImpl(reportListener);
		this.defaultHandler = DefaultWebEnv.instance;
		this.nativeBridge.attach(this.defaultHandler, new WebViewWrapper(webView));
	}

	public final void dispatchMethod(JsHandler method) {
		Intrinsics.checkNotNullParameter(method, "method");
		JsBridge jsBridge = this.nativeBridge.pageSession;
		// With no page session yet, the method is dropped rather than kept for later, so register
		// only once a session exists.
		if (jsBridge != null) {
			jsBridge.addMethod(method);
		}
	}

	public final void dispatchObservable(ListenerHub observable) {
		Intrinsics.checkNotNullParameter(observable, "observable");
		JsBridge jsBridge = this.nativeBridge.pageSession;
		// Same rule for event listeners: with no session, nothing is registered.
		if (jsBridge != null) {
			jsBridge.addEventListener(observable);
		}
	}
}
