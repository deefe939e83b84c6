/*
 * Starts an upload of a local image with its thumbnail when subscribed. The upload callback holds
 * the emitter, so any later emission comes from that callback rather than from subscribe.
 */
package app.contactinfo.album;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.impl.ContactPhotoImpl;

import java.io.File;

import app.httpdns.HttpUploader;

public final class PhotoFileSubscriber implements ObservableOnSubscribe<String> {
    @Override
    public final void subscribe(ObservableEmitter<String> observableEmitter) {
        String path = this.path;
        // A null path fails only at subscription, not at construction.
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(observableEmitter, "it");
        HttpUploader.uploadImageWithThumb(
                new File(path), new ContactPhotoImpl.PhotoUploadCallback(observableEmitter)
        );
    }


    public final String path;

    public PhotoFileSubscriber(String photoPath) {
        this.path = photoPath;
    }
}
