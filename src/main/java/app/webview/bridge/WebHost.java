/*
 * Abstract page container the bridge talks to: it supplies the web client that exposes JavaScript
 * interfaces and the activity, and receives callback scripts through onPageLoaded. Only
 * getWebClient and onLoadFinished must be implemented; the other methods default to no-ops, false,
 * null or empty strings, and isEnabled is derived from getWebClient.
 */
package app.webview.bridge;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.List;

import app.jsbridge.EventListener;
import app.webview.client.JSNativeShareCardCallback;
import app.webkit.jsbridge.WebBridge;

public abstract class WebHost {
    /**
     * Single slot for a pending activity result; ImagePickResultListener clears it under a lock on
     * this host once its result arrives.
     */
    public ActivityResultListener activityResultListener;
    public EventListener eventListener;

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent intent);
    }

    public boolean canGoBack() {
        return false;
    }

    public void close() {
    }

    public Activity getActivity() {
        return null;
    }

    @Nullable
    public WebBridge getPageLoader() {
        return null;
    }

    public String getPageTitle() {
        return "";
    }

    public String getUrl() {
        return "";
    }

    @Nullable
    public abstract JSNativeShareCardCallback getWebClient();

    public boolean isEnabled() {
        // Enabled exactly when a web client exists.
        return getWebClient() != null;
    }

    public void onHide() {
    }

    public abstract void onLoadFinished();

    public void onLocationChanged(double d, double d2) {
    }

    public void onShareCardMessageResult(boolean z) {
    }

    public void onPageLoaded(String str) {
    }

    public void notifyNeedMethodList(String str, List<String> list) {
    }

    public void onShow() {
    }

    public void onTitleChanged(String str) {
    }
}
