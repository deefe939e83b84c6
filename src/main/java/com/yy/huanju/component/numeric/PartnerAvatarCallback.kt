/*
 * Turns a contact lookup into an avatar bitmap for an Rx subscriber. A lookup failure or null user
 * info goes to onError. Otherwise the user's head icon URL is loaded, and BitmapFetchCallback
 * reports to the subscriber.
 */
package com.yy.huanju.component.numeric

import android.graphics.Bitmap
import app.avatarbox.loader.ContactCache
import app.media.transfer.FrescoBitmapLoader
import app.numeric.ui.BitmapFetchCallback
import app.util.CommonUtils
import com.yy.huanju.contacts.SimpleContactStruct

internal class PartnerAvatarCallback(private val subscriber: rx.Subscriber<in Bitmap?>) :
    ContactCache.SingleUserCallback {
    override fun onFailed(errorCode: Int) {
        subscriber.onError(Exception(CommonUtils.concatStrInt("onGetUserInfoFailed -> errorCode = ", errorCode)))
    }

    override fun onSuccess(userInfo: SimpleContactStruct?) {
        if (userInfo == null) {
            subscriber.onError(Exception("onGetUserInfo -> userInfo is null"))
        } else {
            // This method emits nothing itself on success. Delivery and completion are left to
            // BitmapFetchCallback.
            FrescoBitmapLoader.loadBitmap(
                userInfo.headiconUrl,
                BitmapFetchCallback(this, subscriber)
            )
        }
    }

}
