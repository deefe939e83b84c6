/*
 * On the owner's ON_DESTROY event, deletes every path in the presenter's tempPaths set, which is
 * its uploadedUrls set, and then empties that set.
 */
package com.yy.huanju.contactinfo.preview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.AppUtils
import app.avatar3.AvatarUploadPresenter
class AvatarUploadLifecycleObserver(private val presenter: AvatarUploadPresenter) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onEvent() {
        presenter.tempPaths.forEach {
            AppUtils.deleteFile(it)
        }
        // Emptying the set afterwards keeps a later destroy from deleting the same paths again.
        presenter.tempPaths.clear()
    }
}

/** The cropped files handed to the presenter's upload, deleted on destroy. */
val AvatarUploadPresenter.tempPaths: MutableSet<String>
    get() = uploadedUrls
