/*
 * Result callback for a single taken photo: passes the result to handleUploadResult with type 0,
 * then deletes the photo file whether the upload succeeded or not.
 */
package com.yy.huanju.contactinfo.photomanager

import app.AppUtils
import app.logging.Logger
import com.yy.huanju.contactinfo.impl.UploadAlbumRes

class TakePhotoUploadCallback(
        private val photoPath: String,
        private val presenter: ContactInfoPhotoManagerPresenter
) : (UploadAlbumRes) -> Unit {

    override fun invoke(uploadAlbumRes: UploadAlbumRes) {
        Logger.info("ContactInfoPhotoManagerPresenter", "takePhotoSuccess upload photo res: $photoPath")
        ContactInfoPhotoManagerPresenter.handleUploadResult(presenter, uploadAlbumRes, 0)
        AppUtils.deleteFile(photoPath)
    }

}
