/*
 * One-shot receiver for the image selector result: on request code 10000 it passes the result to
 * the handler and then unregisters itself from the host. Other codes are ignored and leave it
 * registered.
 */
package app.webview.handler;

import android.content.Intent;

import app.webview.bridge.JsEventSink;
import app.webview.bridge.WebHost;

public class ImagePickResultListener implements WebHost.ActivityResultListener {
    public final ImagePickJsHandler handler;

    public ImagePickResultListener(ImagePickJsHandler imagePickJsHandler) {
        this.handler = imagePickJsHandler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 10000) {
            this.handler.onImagePicked(resultCode, intent);
            ImagePickJsHandler imagePickJsHandler = this.handler;
            JsEventSink jsEventSink = imagePickJsHandler.dispatcher;
            if (jsEventSink != null) {
                WebHost webHost = jsEventSink.host;
                if (webHost != null) {
                    synchronized (webHost) {
                        // Clears the slot only if it still holds this listener, so a newer
                        // listener set in the meantime survives.
                        if (webHost.activityResultListener == this) {
                            webHost.activityResultListener = null;
                        }
                    }
                }
            }
        }
    }
}
