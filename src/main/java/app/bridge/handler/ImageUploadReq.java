/*
 * Describes a single image upload by MIME type, original path and upload path. upload() wraps it
 * in a cold Observable: each subscriber runs a new PictureUploadSubscriber for this request. The
 * accessors are public, non-final methods, so subclasses can supply other values.
 */
package app.bridge.handler;

import kotlin.collections.CollectionsKt;

import common.util.text.log.StringBuilderUtils;
import app.logging.Logger;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ImageUploadReq {
    public final String mimeType;
    public final String originPath;
    public final String uploadPath;

    public ImageUploadReq(String mimeType, String originPath, String uploadPath) {
        StringBuilderUtils.checkParameters(mimeType, "mimeType", originPath, "originPath", uploadPath, "uploadPath");
        this.mimeType = mimeType;
        this.originPath = originPath;
        this.uploadPath = uploadPath;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public String getOriginPath() {
        return this.originPath;
    }

    /**
     * Returns a new one-element mutable list on every call, so callers may change it freely.
     */
    public List<String> getUploadPathList() {
        return CollectionsKt.mutableListOf(new String[]{getUploadPath()});
    }

    public String getUploadPath() {
        return this.uploadPath;
    }

    /**
     * False when the upload path is the empty string.
     */
    public boolean hasUploadPath() {
        return getUploadPath().length() > 0;
    }

    /**
     * Nothing is sent until the Observable is subscribed, and each further subscription runs the
     * subscriber again.
     */
    public Observable<? extends PostPictureInfo> upload() {
        Logger.e("ImageUploadReq", "ImageUploadReq upload: " + this);
        PictureUploadSubscriber it = new PictureUploadSubscriber(this);
        // Built directly as ObservableCreate rather than through Observable.create, so the RxJava
        // assembly hook is not applied.
        ObservableCreate create = new ObservableCreate<>(it);
        Intrinsics.checkNotNullExpressionValue(create, "create<ImageUploadRes> {\u2026\n            })\n        }");
        return create;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.begin("ImageUploadReq(mimeType='").append(getMimeType()).append("', originPath='")
                .append(getOriginPath()).append("', uploadPath='").append(getUploadPath()).append("')").toString();
    }
}
