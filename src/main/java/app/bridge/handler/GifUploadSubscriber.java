/*
 * Observable source for a GIF upload. Nothing is sent until subscription, and each subscribe call
 * starts its own upload of request.uploadPath through HttpUploader.uploadImageWithThumb, with a
 * GifImageUploadReq.GifUploadCallback holding the emitter.
 */
package app.bridge.handler;

import java.io.File;

import app.httpdns.HttpUploader;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import sg.bigo.flutterservice.bridge.GifImageUploadReq;

public final class GifUploadSubscriber implements ObservableOnSubscribe {
    public final GifImageUploadReq request;

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        GifImageUploadReq request = this.request;
        HttpUploader.uploadImageWithThumb(new File(request.uploadPath), new GifImageUploadReq.GifUploadCallback(emitter));
    }

    public GifUploadSubscriber(GifImageUploadReq request) {
        this.request = request;
    }
}
