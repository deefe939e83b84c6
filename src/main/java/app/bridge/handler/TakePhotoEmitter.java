/*
 * Lazily creates the temporary capture file "temp_photo.jpg" and emits it to an RxJava subscriber.
 * The File is cached on the bridge's photoFile field, so later subscriptions reuse it without
 * asking PhotoPickerUtils again.
 */
package app.bridge.handler;

import java.io.File;

import app.core.AppState;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.flutterservice.bridge.MomentBridge;
import app.logging.Logger;
import app.download2.PhotoPickerUtils;
import app.util.CommonUtils;

public final class TakePhotoEmitter implements io.reactivex.ObservableOnSubscribe {
    public final MomentBridge bridge;

    // Creates the temp photo file once and emits it
    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        MomentBridge momentBridge = this.bridge;
        Intrinsics.checkNotNullParameter(momentBridge, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        if (momentBridge.photoFile == null) {
            momentBridge.photoFile = PhotoPickerUtils.getPhotoFile(AppState.getContext(), "temp_photo.jpg");
            Logger.e("MomentBridge", CommonUtils.newBuilderStr("get take photo temp file: ").append(momentBridge.photoFile).toString());
        }
        File file = momentBridge.photoFile;
        // Only onNext is called, with no onComplete after it, and when getPhotoFile yields null
        // the subscriber receives nothing at all.
        if (file != null) {
            emitter.onNext(file);
        }
    }

    public TakePhotoEmitter(MomentBridge momentBridge) {
        this.bridge = momentBridge;
    }
}
