/*
 * Adapts a single-user contact lookup to an Rx subscriber. A failure becomes onError carrying the
 * error code. A success emits the user's helloid, or null when the user info is null, and then
 * completes.
 */
package com.yy.huanju.component.numeric

import app.avatarbox.loader.ContactCache
import app.util.CommonUtils
import com.yy.huanju.contacts.SimpleContactStruct

internal class HelloIdCallback(private val subscriber: rx.Subscriber<in String?>) :
    ContactCache.SingleUserCallback {
    override fun onFailed(errorCode: Int) {
        subscriber.onError(
            Exception(CommonUtils.concatStrInt("onGetUserInfoFailed -> errorCode = ", errorCode))
        )
    }

    override fun onSuccess(userInfo: SimpleContactStruct?) {
        subscriber.onNext(userInfo?.helloid)
        subscriber.onCompleted()
    }

}
