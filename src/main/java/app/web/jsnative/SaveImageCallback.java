/*
 * Observer for an image-save job that emits the stored file path. For a path, it asks the media
 * scanner to index the file twice (by broadcast and through MediaScannerConnection), then shows a
 * toast and replies success. On error, it replies with the handler's cancelCode and logs.
 * onCompleted does nothing, so the page's reply depends entirely on onNext or onError.
 */
package app.web.jsnative;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import app.logging.Logger;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.io.File;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;
import app.file.FileUris;
import app.jsbridge.EventListener;

import rx.Observer;

@Metadata
public final class SaveImageCallback implements Observer {
    public final EventListener callback;
    public final Context context;
    public final SaveImageHandler jsMethod;

    public SaveImageCallback(SaveImageHandler jsNativeMethod, EventListener eventListener, Context context) {
        this.jsMethod = jsNativeMethod;
        this.callback = eventListener;
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        JsNativeMethodBase.callbackErrorDefault(this.jsMethod, this.callback, this.jsMethod.cancelCode, null, 4, null);
        Logger.e("JSNativeMethod", " covert base64 to image bytes failed! ");
    }

    @Override
    public void onNext(Object obj) {
        // The stream is untyped; an item that is not a String fails this cast with
        // ClassCastException.
        onNext((String) obj);
    }

    public void onNext(String storeFilePath) {
        Context toastContext;
        Intrinsics.checkNotNullParameter(storeFilePath, "storeFilePath");
        // An empty path or a null context ends here without any reply to the page.
        if (!TextUtils.isEmpty(storeFilePath) && (toastContext = this.context) != null) {
            File file = new File(storeFilePath);
            Context scanContext = this.context;
            if (scanContext == null) {
                Logger.e("insertImage", "Context can not be null!");
            } else {
                String absolutePath = file.getAbsolutePath();
                Context appContext = AppState.getContext();
                // The broadcast uses a file URI built with the application context, while the
                // broadcast itself is sent from the stored context.
                scanContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", FileUris.getFileUri(appContext, file)));
                MediaScannerConnection.scanFile(scanContext, new String[]{absolutePath}, new String[]{"image/*"}, null);
            }
            HelloToast.showTextToastDelayedDefault(toastContext.getString(R.string.bn8), 0, 0L, 4);
            // Success is sent right after scanning is requested, not after it finishes.
            this.jsMethod.callbackSuccess(this.callback);
        }
    }
}
