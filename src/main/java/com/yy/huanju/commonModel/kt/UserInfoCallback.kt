/*
 * Bridges a single-user contact cache callback into a suspended coroutine, resuming it with the
 * fetched contact or with null.
 */
package com.yy.huanju.commonModel.kt

import app.avatarbox.loader.ContactCache
import app.util.CommonUtils
import com.yy.huanju.contacts.SimpleContactStruct
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserInfoCallback(private val cont: Continuation<SimpleContactStruct?>) : ContactCache.SingleUserCallback {

    override fun onFailed(error: Int) {
        CommonUtils.logInfoStr("onGetUserInfoFailed, error = ", error, UserInfoImpl.TAG)
        // A failure is logged and then reported as a null result rather than as an exception.
        cont.resume(null)
    }

    override fun onSuccess(data: SimpleContactStruct?) {
        cont.resume(data)
    }
}
