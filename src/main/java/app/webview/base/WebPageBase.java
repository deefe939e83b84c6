package app.webview.base;

import app.webview.client.ClientCallbackHandler;
import app.webview.bridge.WebHost;

/**
 * Base for a web page bound to a WebHost; subclasses decide what they listen to between attach and
 * detach.
 */
public abstract class WebPageBase extends ClientCallbackHandler {

    /**
     * host of the web page
     */
    public WebHost holder;

    public WebPageBase(WebHost holder) {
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
