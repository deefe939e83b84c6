/*
 * Handles an avatar upload result for the presenter: it logs the result and hides the view's
 * progress, and only on SUCCESS shows a toast and finishes the view.
 */
package com.yy.huanju.contactinfo.preview

import com.yy.huanju.contactinfo.impl.UploadAlbumRes
import app.logging.Logger
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import app.avatar3.AvatarUploadPresenter

class UploadAvatarCallback(private val presenter: AvatarUploadPresenter) : Function1<UploadAlbumRes, Unit> {
    override fun invoke(result: UploadAlbumRes) {
        Logger.e("AvatarUploadPresenter", "uploadAvatar res: $result")
        // Progress is hidden for every result, so a failed upload leaves the view open; a null
        // view makes both view calls no-ops.
        presenter.mView?.hideProgress()
        if (result == UploadAlbumRes.SUCCESS) {
            HelloToast.showResToastDelayedDefault(R.string.brc, 0)
            presenter.mView?.finishView()
        }
    }
}
