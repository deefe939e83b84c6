/*
 * Connects a WebView page to a native JsInvoker in both directions. The constructor turns on
 * JavaScript and registers this object under the name "bgo_bridge", so page script can call
 * postMessageToNative. Each message is passed on the main thread to bridgeController, with this
 * bridge as the ResponseSink. Replies come back through deliver, which calls
 * window.postMessageByNative in the page. bridgeController must be set before messages arrive, or
 * they are logged and dropped.
 */
package nimbus.webview.hooks;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;

import nimbus.client.NimbusConfiguration;
import platform.base.mobile.android.nimbus.NimbusClientHolder;
import app.jsbridge2.JsInvoker;
import app.jsbridge2.ResponseSink;
import nimbus.client.log.NimbusLog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
public final class JsBridge implements ResponseSink {

    // Assigned from outside after construction and read only when a queued message runs, so it
    // must be set before that run, not before the page posts.
    public JsInvoker bridgeController;

    public final WebView webView;

    public JsBridge(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        settings.setJavaScriptEnabled(true);
        // Remote debugging of web contents is switched on only when the app is built debuggable.
        if ((webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        this.webView.addJavascriptInterface(this, "bgo_bridge");
    }

    @Override // app.jsbridge2.ResponseSink
    public void deliver(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        // The engine's settings are the client the start built; without one the plain form is used.
        NimbusConfiguration client = NimbusClientHolder.manager.client;
        if (client != null && client.getUseSecurityJsBridge()) {
            JsonObject jsonObject = new JsonObject();
            JsonElement data = new com.google.gson.JsonPrimitive(json);
            jsonObject.add("data", data);
            String wrapped = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(wrapped, "JsonObject().apply { thi\u2026data\", json) }.toString()");
            // Gson escapes json as a string value, so the page gets the exact original text:
            // {"a":1} becomes {"data":"{\"a\":1}"}.data, which evaluates to the string {"a":1}.
            String script = "javascript:window.postMessageByNative(" + wrapped + ".data)";
            this.webView.evaluateJavascript(script, null);
            return;
        }
        // Escape so the JSON reaches the page unchanged inside the single-quoted literal
        String escaped = json.replace("\\", "\\\\").replace("'", "\\'");
        // Backslashes were doubled before quotes were escaped, so a quote in json arrives as \'
        // and not as \\', which would end the literal early.
        this.webView.evaluateJavascript("window.postMessageByNative('" + escaped + "')", null);
    }

    @JavascriptInterface
    public final void postMessageToNative(final String message) {
        // JavaScript interface methods run on a WebView background thread, not the UI thread, so
        // the invoker is reached through the main thread; a null message from the page is ignored.
        if (message != null) {
            AppUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    JsInvoker jsInvoker = JsBridge.this.bridgeController;
                    if (jsInvoker != null) {
                        jsInvoker.invoke2(message, JsBridge.this);
                    } else {
                        NimbusLog.info("Nimbus", "jsBridgeController not set", null);
                    }
                }
            });
        }
    }
}
