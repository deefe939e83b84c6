package com.yy.huanju.commonModel.cache

import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.message.ipc.MessageIpcUtils
import app.tunnel.TunnelDelegate
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo
import hello.user_config.`UserConfig$RpcCheckUidTypeReq` as RpcCheckUidTypeReq
import hello.user_config.`UserConfig$RpcCheckUidTypeRes` as RpcCheckUidTypeRes
import hello.user_config.`UserConfig$UidTypeInfo` as UidTypeInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.melsatia.ProgressResponseCallback

/**
 * The account type lookup UserAccountTypeInfoUtil caches: hello.user_config/UserConfigService/
 * RpcCheckUidType, which answers a type info per uid that has one.
 */
object UidTypeProtoHelper {
    private const val TAG = "UidTypeProtoHelper"

    /** Uids as unsigned longs, the form the user config service keys them by. */
    fun toLongUids(uids: List<Int>): List<Long> = uids.map { MessageIpcUtils.toUnsignedLong(it) }

    /** The type infos of the uids, or null when the request fails or the answer is not 200. */
    suspend fun fetchUidTypeInfos(uids: List<Long>): Map<Long, UidTypeInfo>? {
        val req = RpcCheckUidTypeReq.newBuilder()
            .setSeqid(ProtoSourceHelper.getInstance().nextSeqId)
            .addAllUids(uids)
            .setRequestSource("client")
            .build()
        val res = suspendCoroutine<RpcCheckUidTypeRes?> { c ->
            TunnelDelegate.getInstance().sendPb(
                "hello.user_config/UserConfigService/RpcCheckUidType", req,
                object : ProgressResponseCallback<RpcCheckUidTypeRes>() {
                    override fun onProgress(progress: Int) = c.resume(null)
                    override fun onResponse(response: RpcCheckUidTypeRes) = c.resume(response)
                })
        }
        Logger.i(TAG, "fetchUidTypeInfos rescode=${res?.rescode}")
        return if (res?.rescode == 200) res.infoMapMap else null
    }

    fun toAccountTypeInfo(info: UidTypeInfo): UserAccountTypeInfo =
        UserAccountTypeInfo(info.type, info.weight, info.name, info.iconPic, info.type != 0)
}
