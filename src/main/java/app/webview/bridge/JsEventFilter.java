/*
 * Base for type-specific handlers that JsEventDispatcher consults first; intercept returns true
 * when it handled the event.
 */
package app.webview.bridge;

public abstract class JsEventFilter {
    public JsEventSink sink;

    public JsEventFilter(JsEventSink jsEventSink) {
        this.sink = jsEventSink;
    }

    public abstract boolean intercept(JsEvent jsEvent);
}
