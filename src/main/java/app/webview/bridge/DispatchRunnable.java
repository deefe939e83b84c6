/*
 * Delivers one event back to the page: run reads the dispatcher's current callback builder, turns
 * the event into a javascript: call and hands it to the host's onPageLoaded, logging the script
 * unless the method is silent.
 */
package app.webview.bridge;

import app.util.CommonUtils;

public class DispatchRunnable implements Runnable {
    public final JsEventDispatcher dispatcher;
    public final JsEvent event;

    public DispatchRunnable(JsEventDispatcher jsEventDispatcher, JsEvent jsEvent) {
        this.dispatcher = jsEventDispatcher;
        this.event = jsEvent;
    }

    @Override
    public void run() {
        // Read when the runnable runs, not when it is created, so runnables still queued after
        // onDestroy nulls the builder do nothing.
        JsCallbackBuilder jsCallbackBuilder = this.dispatcher.callbackBuilder;
        if (jsCallbackBuilder != null) {
            JsEvent jsEvent = this.event;
            if (jsCallbackBuilder.host != null && jsEvent != null) {
                String script = jsCallbackBuilder.buildCallbackScript(jsEvent);
                if (!jsCallbackBuilder.isSilentMethod(jsEvent.method)) {
                    CommonUtils.logConcat(" invoke js method is ", script, "webview_JsEventSender");
                }
                jsCallbackBuilder.host.onPageLoaded(script);
            }
        }
    }
}
