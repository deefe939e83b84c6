/*
 * Base that holds the page host; dispatch sends an event back toward the page.
 */
package app.webview.bridge;

public abstract class JsEventSink {
    public WebHost host;

    public JsEventSink(WebHost webHost) {
        this.host = webHost;
    }

    public abstract void dispatch(JsEvent jsEvent);
}
