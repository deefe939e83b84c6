/*
 * Base class for the native handlers the web page calls by name. It holds the hosting WebHost and
 * gives subclasses helpers to reply through an EventListener, find the host activity, and install
 * an activity-result listener on the host. Each reply helper does nothing when the page passed no
 * listener.
 */
package app.web.jsnative;

import android.app.Activity;

import app.webview.bridge.WebHost;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.jsbridge.ErrorResult;
import app.jsbridge.EventListener;
import app.jsbridge.JsHandler;

import org.json.JSONObject;

@Metadata
public abstract class JsNativeMethodBase implements JsHandler {

    /**
     * May be null; each helper below that reads it checks for null first and falls back to null,
     * false or a no-op.
     */
    public WebHost componentProvider;

    public JsNativeMethodBase(WebHost webHost) {
        this.componentProvider = webHost;
    }

    public final void callbackError(EventListener eventListener, int code, String message) {
        if (eventListener == null) {
            return;
        }
        // The error reaches the page as an ErrorResult holding the given code and message; without
        // a listener the error is dropped.
        eventListener.onError(new ErrorResult(code, message, null, 4));
    }

    /** An error code without a message. */
    public final void callbackError(EventListener eventListener, int code) {
        callbackError(eventListener, code, null);
    }

    public final void callbackSuccess(EventListener eventListener) {
        if (eventListener == null) {
            return;
        }
        // A success carries no payload; the page receives a null event.
        eventListener.onEvent(null);
    }

    public final void callbackWithJson(EventListener eventListener, JSONObject jSONObject) {
        // Unlike the other reply helpers, a null result JSON throws NullPointerException here,
        // before the listener is checked.
        Intrinsics.checkNotNullParameter(jSONObject, "resultJson");
        if (eventListener == null) {
            return;
        }
        eventListener.onEvent(jSONObject);
    }

    public final Activity getActivity() {
        WebHost webHost = this.componentProvider;
        if (webHost == null) {
            return null;
        }
        return webHost.getActivity();
    }

    public final boolean isComponentAlive() {
        WebHost webHost = this.componentProvider;
        if (webHost == null) {
            return false;
        }
        // Returns the host's canGoBack answer, and false when there is no host.
        return webHost.canGoBack();
    }

    public final boolean setComponentState(WebHost.ActivityResultListener activityResultListener) {
        WebHost webHost = this.componentProvider;
        if (webHost != null) {
            // The write happens under the host's monitor, so it is ordered with other code that
            // synchronizes on the same host.
            synchronized (webHost) {
                webHost.activityResultListener = activityResultListener;
            }
        }
        // Returns true whether or not a host was present.
        return true;
    }

    // Reports an error without a message; the message argument is ignored.
    public static void callbackErrorDefault(JsNativeMethodBase jsNativeMethod, EventListener eventListener, int code, String message, int mask, Object marker) {
        jsNativeMethod.callbackError(eventListener, code, null);
    }
}
