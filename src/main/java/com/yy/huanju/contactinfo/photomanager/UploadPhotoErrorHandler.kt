/*
 * Handles an error in uploadPhoto's copy stream: the presenter hides the progress and shows the
 * error toast, and the throwable is logged.
 */
package com.yy.huanju.contactinfo.photomanager

import app.logging.Logger
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R

class UploadPhotoErrorHandler(private val presenter: ContactInfoPhotoManagerPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.showOperationError()
        HelloToast.showResToastDelayedDefault(R.string.brb, 0, 0L, 4)
        Logger.error("ContactInfoPhotoManagerPresenter", "upload photo error", e)
    }
}
