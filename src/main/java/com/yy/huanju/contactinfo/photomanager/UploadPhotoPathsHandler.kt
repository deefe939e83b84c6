/*
 * Receives the temporary copies made by PhotoCopyFunction, in pick order, and uploads them to the
 * album service in one call. UploadPhotoProgressHandler gets the result along with the same path
 * list for cleanup.
 */
package com.yy.huanju.contactinfo.photomanager

import app.contactinfo.album.ContactAlbumService
import app.logging.Logger
import app.service.ServiceLocator

class UploadPhotoPathsHandler(private val presenter: ContactInfoPhotoManagerPresenter) : (List<String>) -> Unit {
    override fun invoke(photoAbsolutePaths: List<String>) {
        Logger.info("ContactInfoPhotoManagerPresenter", "start upload file: $photoAbsolutePaths")
        ServiceLocator.get(ContactAlbumService::class.java)?.uploadPhotoPaths(
                photoAbsolutePaths,
                UploadPhotoProgressHandler(presenter, photoAbsolutePaths)
        )
    }
}
