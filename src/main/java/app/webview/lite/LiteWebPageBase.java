package app.webview.lite;

import app.webview.bridge.WebHost;
import q.y.a.i6.webclient.WebViewClientBase;

/**
 * Lite counterpart of WebPageBase, built on WebViewClientBase instead of ClientCallbackHandler.
 */
public abstract class LiteWebPageBase extends WebViewClientBase {
    public WebHost holder;

    public LiteWebPageBase(WebHost holder) {
        this.holder = holder;
    }

    /**
     * start listening for the page
     */
    public abstract void attach();

    /**
     * stop listening for the page
     */
    public abstract void detach();
}
