/*
 * Chrome client for the light web view. It forwards load progress to a LoadStateListener, page
 * titles to registered PageLoadListeners, and file-chooser requests to WebUploadPhotoActivity.
 * Both chooser entry points store the WebView's callback in static fields and open the upload
 * activity on the top activity. The picked photo comes back later through the static setPhotoUri,
 * which converts it with FileUris and answers the stored callback in the shape that entry point
 * expects. Because those fields are static, the latest chooser request from any instance is the
 * one answered.
 */
package com.yy.huanju.webcomponent.light;

import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.draravik.webcomponent.uploadfile.WebUploadPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.logging.Logger;
import q.y.a.i6.stat.LoadStateListener;
import q.y.a.i6.webclient.PageLoadListener;
import app.core.AppState;
import app.file.FileUris;

import sg.bigo.web.base.BigoBaseWebChromeClient;

public class LightWebChromeClientImpl extends BigoBaseWebChromeClient {
    /**
     * Kept free of duplicates and nulls by addCallbackHandlers.
     */
    public List<PageLoadListener> callbackHandlers = new ArrayList(4);
    /**
     * TRUE when the pending callback came from onShowFileChooser and takes Uri[]; FALSE when it
     * came from openFileChooser and takes a single Uri.
     */
    public static Boolean isNewFileChooser = Boolean.TRUE;
    /**
     * Held as Object so it can hold either callback kind; setPhotoUri casts it according to
     * isNewFileChooser.
     */
    public static Object fileChooserCallback = null;
    public LoadStateListener loadStatusListener = null;

    // Hands the picked photo to the pending file chooser callback, as an array for the newer chooser API
    public static void setPhotoUri(Uri uri) {
        Logger.debug("webview_ChromeClientImpl", "setPhotoUri" + uri);
        if (fileChooserCallback != null) {
            if (isNewFileChooser) {
                // A null uri, or one without a path, is answered with null, which the WebView
                // takes as nothing chosen.
                if (uri != null && uri.getPath() != null) {
                    ((ValueCallback) fileChooserCallback).onReceiveValue(
                            new Uri[]{FileUris.getFileUri(AppState.getContext(), new File(uri.getPath()))});
                } else {
                    ((ValueCallback) fileChooserCallback).onReceiveValue(null);
                }
            } else if (uri != null && uri.getPath() != null) {
                ((ValueCallback) fileChooserCallback).onReceiveValue(
                        FileUris.getFileUri(AppState.getContext(), new File(uri.getPath())));
            } else {
                ((ValueCallback) fileChooserCallback).onReceiveValue(null);
            }
        }
    }

    public void addCallbackHandlers(PageLoadListener pageLoadListener) {
        List<PageLoadListener> list = this.callbackHandlers;
        if (list == null || pageLoadListener == null || list.contains(pageLoadListener)) {
            return;
        }
        this.callbackHandlers.add(pageLoadListener);
    }

    /**
     * Drops the load listener and all page listeners; the static chooser fields are left
     * unchanged.
     */
    public void destroy() {
        this.loadStatusListener = null;
        this.callbackHandlers.clear();
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        LoadStateListener loadStateListener = this.loadStatusListener;
        if (loadStateListener != null) {
            loadStateListener.onProgress(progress);
            // From 80 percent up the load counts as finished. onFinish fires while the listener's
            // loading flag is false, and any progress below 80 sets that flag back to false.
            if (progress >= 80) {
                if (!this.loadStatusListener.loading) {
                    if (webView != null) {
                        try {
                            // The returned URL is not used; an exception from this call is only
                            // logged, and onFinish still runs.
                            webView.getOriginalUrl();
                        } catch (Exception e) {
                            Logger.error("webview_ChromeClientImpl", "fix npe" + e.getMessage());
                        }
                    }
                    this.loadStatusListener.onFinish();
                }
            } else {
                loadStateListener.loading = false;
            }
        }
        List<PageLoadListener> list = this.callbackHandlers;
        if (list != null) {
            for (PageLoadListener pageLoadListener : list) {
                // Each listener is only null-checked here, so a null entry throws
                // NullPointerException.
                Objects.requireNonNull(pageLoadListener);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        List<PageLoadListener> list = this.callbackHandlers;
        if (list != null) {
            for (PageLoadListener pageLoadListener : list) {
                pageLoadListener.onPageLoaded(webView, title);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Logger.debug("webview_ChromeClientImpl", "onShowFileChooser");
        isNewFileChooser = Boolean.TRUE;
        // Stored statically so setPhotoUri can answer it after the upload activity returns a
        // photo.
        fileChooserCallback = valueCallback;
        WebUploadPhotoActivity.navigate(AppState.getTopActivity());
        // Returning true tells the WebView that this client will call valueCallback itself.
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String captureType) {
        Logger.debug("webview_ChromeClientImpl", "openFileChooser: acceptType:  " + acceptType + "    captureType:  " + captureType);
        isNewFileChooser = Boolean.FALSE;
        fileChooserCallback = valueCallback;
        // Same flow as onShowFileChooser, but marked FALSE so setPhotoUri answers with a single
        // Uri instead of an array.
        WebUploadPhotoActivity.navigate(AppState.getTopActivity());
    }

    public void setWebLoadStatusListener(LoadStateListener loadStateListener) {
        this.loadStatusListener = loadStateListener;
    }
}
