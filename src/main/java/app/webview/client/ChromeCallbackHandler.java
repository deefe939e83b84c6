/*
 * Base listener for page titles; its onTitleReceived hook does nothing unless a subclass overrides
 * it.
 */
package app.webview.client;

import com.tencent.smtt.sdk.WebView;

public class ChromeCallbackHandler {
    public void onTitleReceived(WebView webView, String title) {
    }
}
