/*
 * Receives the outcome of one image upload and turns it into exactly one PostPictureInfo on the
 * emitter. On success it parses the URL from the server response and reads the local image size
 * from the upload path. A result is built only if both are usable. Every other outcome, upload
 * errors included, emits an all-empty placeholder instead of calling onError, so the stream keeps
 * going.
 */
package app.bridge.handler;

import android.util.Pair;

import app.httpdns.service.UploadCallback;

import common.util.text.log.StringBuilderUtils;
import app.ImageUtils;
import app.logging.Logger;
import app.httpdns.HttpHelpUtil;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadCallback implements UploadCallback {
    /**
     * Fed with one value per upload outcome; this class never completes or errors it.
     */
    public final ObservableEmitter<PostPictureInfo> emitter;
    public final ImageUploadReq request;

    public ImageUploadCallback(ObservableEmitter<PostPictureInfo> emitter, ImageUploadReq request) {
        this.emitter = emitter;
        this.request = request;
    }

    @Override
    public void onSuccess(int i, String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Emitter out = this.emitter;
        String originPath = this.request.getOriginPath();
        String uploadPath = this.request.getUploadPath();
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(uploadPath, "uploadPath");
        Intrinsics.checkNotNullParameter(result, "result");
        Logger.e("ImageUploadRes",
                StringBuilderUtils.joinBuilder("newRes: originPath = ", originPath, ", uploadPath = ", uploadPath, ", result = ").append(result).toString());
        Intrinsics.checkNotNullParameter(result, "result");
        // Only the "url" entry of the parsed map is used; a missing entry leaves url null and
        // leads to the placeholder.
        String url = (String) ((HashMap) HttpHelpUtil.parseUrlAndThumbMap(result)).get("url");
        // Size is read from the local upload file, not from the server response.
        Pair pair = ImageUtils.getImageSize(uploadPath);
        PostPictureInfo info;
        if (url != null) {
            Object first = pair.first;
            // Needs a non-null, non-zero width and a non-null height; for example, a 640x480 image
            // with a URL passes here.
            if (first != null && pair.second != null && ((Integer) first).intValue() != 0) {
                Integer second = (Integer) pair.second;
                // Also rejects a zero height, so 640x0 falls through to the placeholder.
                if (second == null || second.intValue() != 0) {
                    Object first1 = pair.first;
                    Intrinsics.checkNotNullExpressionValue(first1, "pictureSize.first");
                    int width = ((Number) first1).intValue();
                    Object second1 = pair.second;
                    Intrinsics.checkNotNullExpressionValue(second1, "pictureSize.second");
                    int height = ((Number) second1).intValue();
                    info = new PostPictureInfo(originPath, uploadPath, width, height, url);
                    out.onNext(info);
                    return;
                }
            }
        }
        // Reached when the URL is missing or either dimension is missing or zero: empty paths,
        // zero size and an empty URL.
        info = new PostPictureInfo("", "", 0, 0, "");
        out.onNext(info);
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgress(int progress, int total) {
    }

    /**
     * The failure is reported downstream only as the same empty placeholder that onSuccess uses.
     */
    @Override
    public void onError(int reqId, String s, Throwable e) {
        Logger.e("ImageUploadReq", "ImageUploadReq upload error: " + reqId + ", str: " + s);
        this.emitter.onNext(new PostPictureInfo("", "", 0, 0, ""));
    }
}
