/*
 * Provides contact lookups as suspend functions over the callback-based contact cache, each
 * suspending until UserInfoCallback or UserInfoListCallback resumes it. The nickname lookup reads
 * local account info first and falls back to a protocol request.
 */
package com.yy.huanju.commonModel.kt

import app.callbacks.RennoRexUtils
import q.y.a.sparse.KeyedSparseArray
import contact.ContactInfoProvider
import app.avatarbox.loader.ContactCache
import app.logging.Logger
import app.buddy.remark.GetUserExtraInfoAck
import app.buddy.remark.GetUserExtraInfoReqV2
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.kotlinex.ensureSendCoroutine
import kotlin.coroutines.suspendCoroutine
import app.ipc.client.ProtoSourceHelper

class UserInfoImpl : ContactInfoProvider {

    companion object{
        internal const val TAG = "UserInfoImpl"
    }

    override suspend fun getContactInfo(uid: Int): SimpleContactStruct? {
        // Uid 0 returns null before any cache call, the same result a failed fetch gives.
        if (uid == 0) {
            Logger.e(TAG, "uid is zero, intercept.")
            return null
        }
        // The continuation goes to the callback, so the coroutine stays suspended until the cache
        // calls onSuccess or onFailed.
        return suspendCoroutine { sp ->
            ContactCache.getInstance().fetchUserInfo(uid, 0, false, UserInfoCallback(sp))
        }
    }

    override suspend fun getContactInfos(uidList: List<Int>?) : KeyedSparseArray<SimpleContactStruct> {
        // Null or empty input returns a new empty array without querying the cache.
        if (uidList == null || uidList.isEmpty()) {
            Logger.e(TAG, "uidList is empty")
            return KeyedSparseArray()
        }
        return suspendCoroutine { sp ->
            ContactCache.getInstance().getUserInfos(uidList, UserInfoListCallback(sp))
        }
    }

    override suspend fun getMyNickName(): String?  =
        // 从本地缓存中拉id
        RennoRexUtils.getAccountInfo() ?: run {
            // 缓存中没有，就从服务器上拉取
            val req = GetUserExtraInfoReqV2().apply {
                info = ""
                timestamp = ProtoSourceHelper.getInstance().nextSeqId.toLong()
                protocolVersion = 0
                flag = 1
            }
            val reqDesc = "getMyHelloId req=$req"
            // A null anywhere along this chain (no ack, no userInfo, no map or no "helloid" key)
            // makes the result null.
            ProtoSourceHelper.getInstance().ensureSendCoroutine<GetUserExtraInfoAck>(req)
                ?.userInfo?.mStringMap?.get("helloid")
        }

}
