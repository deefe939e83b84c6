/*
 * Result callback for a batch of picked photos: reports the result through handleUploadResult with
 * type 1, then deletes every temporary copy in photoPaths, on success and on failure alike.
 */
package com.yy.huanju.contactinfo.photomanager

import app.AppUtils
import app.logging.Logger
import com.yy.huanju.contactinfo.impl.UploadAlbumRes

class UploadPhotoProgressHandler(
        private val presenter: ContactInfoPhotoManagerPresenter,
        private val photoPaths: List<String>
) : (UploadAlbumRes) -> Unit {

    override fun invoke(uploadAblumRes: UploadAlbumRes) {
        Logger.info("ContactInfoPhotoManagerPresenter", "upload photo res: $uploadAblumRes")
        ContactInfoPhotoManagerPresenter.handleUploadResult(
                presenter,
                uploadAblumRes,
                1)
        photoPaths.forEach {
            AppUtils.deleteFile(it)
        }
    }
}
