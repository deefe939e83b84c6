/*
 * Handles the result of an image download. On success it shows a toast and calls
 * GalleryFileUtils.updateFileFromGallery with the application context and the imageUrl field; on
 * failure it only writes a debug log line. Both constructor strings are kept as given, in
 * constructor order.
 */
package app.media.transfer;

import android.content.Context;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.core.AppState;
import app.download2.DownloadCallback;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDownloadCallback implements DownloadCallback {
    public final String extensionName;
    public final String imageUrl;

    public ImageDownloadCallback(String imageUrl2, String extensionName2) {
        this.imageUrl = imageUrl2;
        this.extensionName = extensionName2;
    }

    @Override
    public void onSuccess() {
        HelloToast.showResToastWithOptions(R.string.bn9, 0, 0, 0L);
        Context context = AppState.getContext();
        // The not-null check throws at once if AppState returns no context, before the gallery
        // update runs.
        Intrinsics.checkNotNullExpressionValue(context, "getContext()");
        GalleryFileUtils.updateFileFromGallery(context, 1, this.imageUrl);
    }

    @Override
    public void onFailure() {
        StringBuilder sb = new StringBuilder();
        sb.append("imageUrl: ");
        sb.append(this.extensionName);
        sb.append(" download failed");
        Logger.logDebug("ImageUtilsEx", sb.toString());
    }
}
