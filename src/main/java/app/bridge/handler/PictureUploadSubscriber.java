/*
 * Observable source for an image upload. Each subscription uploads the file at
 * picture.getUploadPath() through HttpUploader.uploadImageWithThumb and gives an
 * ImageUploadCallback both the emitter and the original request, so nothing is uploaded before
 * subscription.
 */
package app.bridge.handler;

import java.io.File;

import app.httpdns.HttpUploader;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class PictureUploadSubscriber implements ObservableOnSubscribe {
    public final ImageUploadReq picture;

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        ImageUploadReq picture = this.picture;
        File file = new File(picture.getUploadPath());
        HttpUploader.uploadImageWithThumb(file, new ImageUploadCallback(emitter, picture));
    }

    public PictureUploadSubscriber(ImageUploadReq imageUploadReq) {
        this.picture = imageUploadReq;
    }
}
