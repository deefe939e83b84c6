/*
 * Download callback for saving an image. On failure it replies to the page with the handler's
 * cancelCode; on success it shows a toast and replies success.
 */
package app.web.jsnative;

import android.content.Context;

import app.download2.DownloadCallback;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import kotlin.Metadata;

import app.jsbridge.EventListener;

@Metadata
public final class SaveImagePermissionCallback implements DownloadCallback {
    public final EventListener callback;
    public final Context context;
    public final SaveImageHandler jsMethod;

    public SaveImagePermissionCallback(Context context, SaveImageHandler jsNativeMethod, EventListener eventListener) {
        this.context = context;
        this.jsMethod = jsNativeMethod;
        this.callback = eventListener;
    }

    @Override
    public void onFailure() {
        JsNativeMethodBase.callbackErrorDefault(this.jsMethod, this.callback, this.jsMethod.cancelCode, null, 4, null);
    }

    @Override
    public void onSuccess() {
        Context toastContext = this.context;
        // With a null context, onSuccess sends no reply at all, so the page receives no answer.
        if (toastContext != null) {
            HelloToast.showTextToastDelayedDefault(toastContext.getString(R.string.bn8), 0, 0L, 4);
            this.jsMethod.callbackSuccess(this.callback);
        }
    }
}
