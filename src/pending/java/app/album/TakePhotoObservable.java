/*
 * On subscription, copies the photo at the stored path into a new JPEG file obtained from
 * PhotoPickerUtils, scans the source path, and emits the copy's path as one item.
 */
package app.album;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.RunningTaskHelper2;
import app.core.AppState;
import app.download2.PhotoPickerUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class TakePhotoObservable implements ObservableOnSubscribe {

    public final String filePath;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String filePath = this.filePath;
        Intrinsics.checkNotNullParameter(filePath, "$filePath");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // A millisecond timestamp makes the name, as in temp_photo_<millis>.jpg, so separate calls
        // normally get distinct files.
        File file = PhotoPickerUtils.getPhotoFile(AppState.getContext(), "temp_photo_" + System.currentTimeMillis() + ".jpg");
        RunningTaskHelper2.copyPhotoTo(filePath, file);
        // The scan receives the source path, while the emitted value is the copy's path.
        RunningTaskHelper2.scanPhoto(filePath);
        emitter.onNext(file.getPath());
    }

    public TakePhotoObservable(String str) {
        this.filePath = str;
    }
}
