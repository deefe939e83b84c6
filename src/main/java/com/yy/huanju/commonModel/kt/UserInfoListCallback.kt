/*
 * Adapts the contact cache's batch callback to a suspended coroutine, resuming it with the fetched
 * sparse array of contacts.
 */
package com.yy.huanju.commonModel.kt

import q.y.a.sparse.KeyedSparseArray
import app.avatarbox.loader.ContactCache
import app.logging.Logger
import com.yy.huanju.contacts.SimpleContactStruct
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserInfoListCallback(private val cont: Continuation<KeyedSparseArray<SimpleContactStruct>>) : ContactCache.BatchUserCallback {
    override fun onBatchSuccess(structArray: KeyedSparseArray<SimpleContactStruct>?) {
        if (structArray == null) {
            Logger.e(UserInfoImpl.TAG, "user info data fetched is null here")
            // A null payload resumes with an empty array, so getContactInfos never returns null.
            cont.resume(KeyedSparseArray())
            return
        }
        cont.resume(structArray)
    }

    override fun onBatchFailed(error: Int, uidArray: IntArray?) {
        Logger.w(UserInfoImpl.TAG, "onGetUserInfoFailed")
        // The failed uid array is ignored, so a failure looks the same to the caller as an empty
        // result.
        cont.resume(KeyedSparseArray())
    }
}
