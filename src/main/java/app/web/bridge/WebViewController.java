package app.web.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import java.util.Map;

import app.jsbridge.JsHandler;
import app.jsbridge.ListenerHub;

/**
 * Common surface for both bridge implementations, so callers can drive either without knowing
 * which bridge backs the view.
 */
public interface WebViewController {
    /**
     * Hooks the bridge into the delegate of the given {@code WebViewClient}.
     *
     * @param webClient a custom {@link WebViewClient}
     */
    void setWebViewClient(@NonNull WebViewClient webClient);

    /**
     * Hooks the bridge into the delegate of the given {@code WebChromeClient}.
     *
     * @param chromeClient an implementation of WebChromeClient
     */
    void setChromeClient(@NonNull WebChromeClient chromeClient);

    /**
     * Registers a native method as JavaScript interface.
     *
     * @param method a native method
     */
    void addMethod(@NonNull JsHandler method);

    /**
     * Registers an observable for JavaScript event callbacks.
     *
     * @param observable the observable to register
     */
    void addObservable(@NonNull ListenerHub observable);

    /**
     * Loads the given URL.
     *
     * @param url the URL.
     */
    void loadUrl(@NonNull String url);

    /**
     * Loads the given URL with additional HTTP headers, specified as a map from name to
     * value.
     *
     * @param url               the URL of the resource to load
     * @param additionalHeaders the additional headers to be used in the HTTP request for
     *                          this URL, specified as a map from name to value
     */
    void loadUrl(@NonNull String url, Map<String, String> additionalHeaders);

    /**
     * Call this after the {@code View} has been Attached
     */
    void onAttachedToWindow();

    /**
     * Call this after the {@code View} has been Detached
     */
    void onDetachedFromWindow();
}
