package com.yy.huanju.contactinfo.photomanager

import app.AppUtils
import app.logging.Logger
import app.download2.PhotoPickerUtils
import dora.voice.changer.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.core.AppState
import java.io.FileInputStream

/**
 * Copies the picked image into a new temporary jpg and emits that path, or emits nothing when the
 * copy fails.
 */
class PhotoCopyFunction(private val presenter: ContactInfoPhotoManagerPresenter) : (String) -> ObservableSource<out String?> {
    override fun invoke(picKey: String) : ObservableSource<out String?> {
        var stream: FileInputStream? = null
        val file = try {
            FileInputStream(picKey).let {
                stream = it
                // Using the current time in the name keeps each copy separate from earlier ones.
                PhotoPickerUtils.getPhotoFile(AppState.getContext(), "temp_photo_${System.currentTimeMillis()}.jpg")
                        .also { file ->
                            AppUtils.copyStreamToFile(it, file)
                        }
            }
        } catch (e: Exception) {
            Logger.error("ContactInfoPhotoManagerPresenter", "failed to copy image", e)
            null
        } finally {
            try {
                stream?.close()
            } catch (e: Exception) {
                // ignored
            }
        }
        // A failed copy shows an alert and completes without emitting, since the stream cannot
        // carry a null path.
        if (file == null) {
            presenter.mView?.showAlert(R.string.ail, R.string.a3t)
            return Observable.empty()
        }
        return Observable.just(file?.path)
    }
}
