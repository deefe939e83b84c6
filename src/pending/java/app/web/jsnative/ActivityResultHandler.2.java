package app.web.jsnative;

import android.content.Intent;

import app.webview.bridge.WebHost;

import java.util.Objects;

import kotlin.Metadata;

@Metadata
public final class ActivityResultHandler implements WebHost.ActivityResultListener {
    public final UploadImageMethod handler;

    public ActivityResultHandler(UploadImageMethod uploadImageMethod) {
        this.handler = uploadImageMethod;
    }

    @Override
    public void onActivityResult(int i2, int i3, Intent intent) {
        // Other request codes are ignored, so one host can carry several listeners.
        if (i2 == this.handler.requestCode) {
            UploadImageMethod uploadImageMethod = this.handler;
            uploadImageMethod.onActivityResult(i3, intent);
            JsNativeMethodBase method = this.handler;
            Objects.requireNonNull(method);
            // Detach this listener from the web component once the result is handled.
            WebHost webHost = method.webHost;
            if (webHost != null) {
                // The listener is cleared under the host's lock, and only if it is still this one,
                // so a newer listener is left in place.
                synchronized (webHost) {
                    if (webHost.activityResultListener == this) {
                        webHost.activityResultListener = null;
                    }
                }
            }
        }
    }
}
