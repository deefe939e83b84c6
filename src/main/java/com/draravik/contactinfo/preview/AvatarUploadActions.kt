package com.draravik.contactinfo.preview

import app.avatar3.AvatarUploadPresenter
import app.contactinfo.album.ContactAlbumService
import app.service.ServiceLocator
import com.yy.huanju.contactinfo.preview.AvatarUploadLifecycleObserver
import com.yy.huanju.contactinfo.preview.UploadAvatarCallback

/**
 * Shows the avatar the screen was opened with (full url and thumbnail) and has the cropped files
 * deleted when the screen goes.
 */
fun AvatarUploadPresenter.init(avatarUrl: String, avatarUrlThumb: String) {
    mView?.let { view ->
        view.lifecycle?.addObserver(AvatarUploadLifecycleObserver(this))
        view.updateAvatar(avatarUrl, avatarUrlThumb)
    }
}

/** Uploads the cropped file as the user's avatar; UploadAvatarCallback closes the screen once saved. */
fun AvatarUploadPresenter.uploadAvatar(filePath: String) {
    val service = ServiceLocator.get(ContactAlbumService::class.java) ?: return
    uploadedUrls.add(filePath)
    mView?.showProgress()
    service.uploadAvatar(filePath, UploadAvatarCallback(this))
}
