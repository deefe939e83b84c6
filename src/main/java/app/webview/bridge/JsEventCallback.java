/*
 * Observer that JsEventDispatcher calls with each incoming event before any filter or listener
 * sees it.
 */
package app.webview.bridge;

public interface JsEventCallback {
    void onJsEvent(JsEvent jsEvent);
}
