/*
 * Looks up the MOE_NEW extra field for all entering users' uids in one batch request. The
 * continuation is passed to UserInfoSuspendCallback, and the coroutine waits until that callback
 * resumes it. The flag is then written onto each wrapper's userEnterInfo, and the map goes to
 * onDone.
 */
package com.yy.huanju.component.userenterNotify

import app.userenter.task.UserEnterInfoWrapper
import q.y.a.sparse.KeyedSparseArray
import app.callbacks.UserInfoPuller
import app.callbacks.UserInfoSuspendCallback
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields
import app.log.Log2
import kotlin.coroutines.suspendCoroutine

suspend fun fullFetchUserInfo(
    userInfo: Map<Int, UserEnterInfoWrapper>,
    onDone: (Map<Int, UserEnterInfoWrapper>) -> Unit
) {
    val uids = ArrayList<Int>(userInfo.size)
    userInfo.entries.forEach { entry ->
        val uid = entry.value.uid
        uids.add(uid)
    }
    val contacts = suspendCoroutine<KeyedSparseArray<ContactInfoStruct>?> { continuation ->
        UserInfoPuller.getInstance().pullUserExtraInfos(
            uids.toIntArray(),
            listOf(UserExtraInfoFields.MOE_NEW),
            UserInfoSuspendCallback(continuation)
        )
    }
    // A null or empty reply ends the call without invoking onDone, so the caller gets no callback
    // in either case.
    if (contacts == null) {
        Log2.info("UserInfoPuller", "fullFetchUserInfo fetch nothing")
        return
    }
    if (contacts.size() <= 0) {
        return
    }
    val result = userInfo.mapValues {
        val value = it.value
        val userEnterInfo = value.userEnterInfo
        val contact = contacts[value.uid]
        // A uid missing from the reply gets false.
        val moeNew = contact?.isMoeNew ?: false
        userEnterInfo.isMoeNew = moeNew
        value
    }
    onDone(result)
}
