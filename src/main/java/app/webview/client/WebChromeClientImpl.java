/*
 * Chrome client that connects page file pickers to a photo-upload screen and reports load
 * progress. onShowFileChooser and openFileChooser store the page's callback in static fields and
 * open WebUploadPhotoActivity. The picked image later comes back through the static setPhotoUri,
 * which answers that stored callback. onProgressChanged feeds a LoadStateListener, and
 * onReceivedTitle passes titles to each registered ChromeCallbackHandler.
 */
package app.webview.client;

import android.net.Uri;

import com.draravik.webcomponent.uploadfile.WebUploadPhotoActivity;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.core.AppState;
import app.file.FileUris;
import app.logging.Logger;
import app.util.CommonUtils;
import q.y.a.i6.stat.LoadStateListener;

public class WebChromeClientImpl extends WebChromeClient {
    // Whether the pending callback expects a Uri[] (onShowFileChooser) rather than a single Uri
    public static Boolean sUseUriArray = Boolean.TRUE;
    /**
     * Pending file callback, a ValueCallback of Uri[] or of Uri as sUseUriArray records; a new
     * chooser request replaces it.
     */
    public static Object sFileCallback;
    public LoadStateListener loadStateListener;
    /**
     * Handlers that receive page titles, in list order.
     */
    public List<ChromeCallbackHandler> chromeCallbackHandlers = new ArrayList(4);

    // Hands the picked photo to the pending file chooser callback
    public static void setPhotoUri(Uri uri) {
        Logger.logInfo("webview_ChromeClientImpl", "setPhotoUri" + uri);
        // With no pending request, the picked Uri is only logged.
        if (sFileCallback != null) {
            if (sUseUriArray.booleanValue()) {
                ValueCallback valueCallback = (ValueCallback) sFileCallback;
                // A null Uri, or one without a path, answers the callback with null instead of a
                // file.
                if (uri == null || uri.getPath() == null) {
                    valueCallback.onReceiveValue(null);
                    return;
                } else {
                    // The path is wrapped in a File and passed through FileUris.getFileUri, so the
                    // page gets that helper's Uri inside a one-element array.
                    valueCallback.onReceiveValue(new Uri[]{FileUris.getFileUri(AppState.getContext(), new File(uri.getPath()))});
                    return;
                }
            }
            // Single-Uri form, reached when the request came through openFileChooser.
            ValueCallback singleCallback = (ValueCallback) sFileCallback;
            if (uri == null || uri.getPath() == null) {
                singleCallback.onReceiveValue(null);
            } else {
                singleCallback.onReceiveValue(FileUris.getFileUri(AppState.getContext(), new File(uri.getPath())));
            }
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        LoadStateListener loadStateListener = this.loadStateListener;
        if (loadStateListener != null) {
            loadStateListener.onProgress(newProgress);
            // progress of 80 and above counts as loaded
            if (newProgress < 80) {
                // Progress under 80 clears finished. Any later update of 80 or more while finished
                // is false calls onFinish; for example, 50 clears the flag and a following 85
                // calls onFinish.
                this.loadStateListener.finished = false;
            } else if (!this.loadStateListener.finished) {
                if (webView != null) {
                    try {
                        // The URL read is guarded, so an exception is logged and onFinish below
                        // still runs.
                        webView.getOriginalUrl();
                    } catch (Exception e) {
                        CommonUtils.logExceptionInfo(e, CommonUtils.newBuilder(""), "webview_ChromeClientImpl");
                    }
                }
                this.loadStateListener.onFinish();
            }
        }
        List<ChromeCallbackHandler> list = this.chromeCallbackHandlers;
        if (list != null) {
            for (ChromeCallbackHandler chromeCallbackHandler : list) {
                // Each handler is only checked for null here; a null entry throws
                // NullPointerException.
                Objects.requireNonNull(chromeCallbackHandler);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        List<ChromeCallbackHandler> list = this.chromeCallbackHandlers;
        if (list != null) {
            for (ChromeCallbackHandler chromeCallbackHandler : list) {
                chromeCallbackHandler.onTitleReceived(webView, title);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Logger.logInfo("webview_ChromeClientImpl", "onShowFileChooser");
        // The flag is set before the callback is stored, so setPhotoUri casts to the Uri[] form.
        sUseUriArray = Boolean.TRUE;
        sFileCallback = valueCallback;
        WebUploadPhotoActivity.navigate(AppState.getTopActivity());
        // Returning true tells the WebView that this client will answer the callback.
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String captureType) {
        StringBuilder sb = new StringBuilder();
        sb.append("openFileChooser: acceptType:  ");
        sb.append(acceptType);
        sb.append("    captureType:  ");
        sb.append(captureType);
        Logger.logInfo("webview_ChromeClientImpl", sb.toString());
        // Marks the single-Uri form for setPhotoUri.
        sUseUriArray = Boolean.FALSE;
        sFileCallback = valueCallback;
        WebUploadPhotoActivity.navigate(AppState.getTopActivity());
    }
}
