/*
 * Receives the result of a removal started by deletePhoto. On SUCCESS it hides the progress and
 * reports a statistics event with action 81; any other result goes through the presenter's
 * showOperationError.
 */
package com.yy.huanju.contactinfo.photomanager

import app.logging.Logger
import com.yy.huanju.contactinfo.impl.UploadAlbumRes
import app.livestats.StatisManager

class DeletePhotoResultHandler(private val presenter: ContactInfoPhotoManagerPresenter) : (UploadAlbumRes) -> Unit {
    override fun invoke(res: UploadAlbumRes) {
        Logger.info("ContactInfoPhotoManagerPresenter", "delete photo res: $res")
        if (res == UploadAlbumRes.SUCCESS) {
            presenter.mView?.hideProgress()
            StatisManager.getInstance()
                    .reportEvent(
                            "0102042",
                            mapOf("action" to "81"))
        } else {
            presenter.showOperationError()
        }
    }
}
