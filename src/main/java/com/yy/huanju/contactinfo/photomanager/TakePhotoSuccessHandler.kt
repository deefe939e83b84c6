/*
 * Runs on the main thread with a taken photo's path and uploads it to the album service as a
 * one-item batch; TakePhotoUploadCallback handles the result and deletes the file.
 */
package com.yy.huanju.contactinfo.photomanager

import app.contactinfo.album.ContactAlbumService
import app.service.ServiceLocator

class TakePhotoSuccessHandler(private val presenter: ContactInfoPhotoManagerPresenter) : (String) -> Unit {

    override fun invoke(photoPath: String) {
        ServiceLocator.get(ContactAlbumService::class.java)?.uploadPhotoPaths(
                listOf(photoPath),
                TakePhotoUploadCallback(
                        photoPath,
                        presenter
                )
        )
    }
}
