/*
 * Source for an RxJava Observable that uploads a GIF request's first-frame image. Each
 * subscription starts its own upload of the file at firstFrameUploadPath. The emitter is handed to
 * a FirstFrameCallback, so whatever that callback emits reaches the subscriber.
 */
package app.bridge.handler;

import app.httpdns.HttpUploader;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.flutterservice.bridge.GifImageUploadReq;

public final class FileUploadEmitter implements ObservableOnSubscribe {
    public final GifImageUploadReq this$0;

    public FileUploadEmitter(GifImageUploadReq $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void subscribe(ObservableEmitter $this$create) {
        GifImageUploadReq this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this$create, "it");
        // Runs once per subscriber, so subscribing twice uploads the same file twice.
        HttpUploader.uploadImageWithThumb(new File(this$0.firstFrameUploadPath), new GifImageUploadReq.FirstFrameCallback($this$create));
    }
}
