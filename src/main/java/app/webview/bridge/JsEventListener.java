/*
 * Extra handlers consulted after the filter; onReceiveJsEvent returning true marks the event as
 * handled.
 */
package app.webview.bridge;

public interface JsEventListener {
    boolean notifyMeWhenJsEventIsIntercepted();

    boolean onReceiveJsEvent(JsEvent jsEvent);
}
