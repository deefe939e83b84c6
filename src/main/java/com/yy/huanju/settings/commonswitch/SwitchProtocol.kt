/*
 * Fetches one user switch state from the server by turning a callback-based protocol send into a
 * suspending call, then copies one switch into SettingSwitchManager. getSwitchState builds the
 * request and reads the reply. syncSwitchState passes that result to the manager.
 * ensureSendCoroutine suspends until the callback either answers or times out.
 */
package com.yy.huanju.settings.commonswitch

import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.settings.switches.SettingSwitchManager
import app.userswitch.GetUserSwitchReq as SwitchStateReq
import app.userswitch.GetUserSwitchAck as SwitchStateRes
import app.ipc.client.ProtoSourceHelper
import app.core3.ProtoMessage as IProtocol
import app.core3.TimeoutConfig as SdkTimeout
import sg.bigo.svcapi.RequestUICallback

/**
 * 开关操作protocol
 */
object SwitchProtocol {

    /**
     * 获取开关状态
     * @param type 开关类型
     */
    suspend fun getSwitchState(type: Byte): Boolean? {
        val request = SwitchStateReq().apply {
            appId = 18
            // The sequence number comes from the same helper instance that then sends the request.
            seqId = ProtoSourceHelper.getInstance().seqId
            keyTypeList = arrayListOf(type)
        }
        // A null response yields null, as does any resCode other than 200. For example, resCode
        // 200 with resCodes[type] = 0 gives false, while a missing entry gives true.
        return ProtoSourceHelper.getInstance().ensureSendCoroutine<SwitchStateRes>(request)?.let { response ->
            if (response.resCode == 200) {
                // 回包中没有该类型时按开启处理
                val res = response.resCodes[type] ?: 1.toByte()
                res.toInt() == 1
            } else {
                null
            }
        }
    }

    /**
     * 获取开关状态,并更新到[DebugSettings]
     */
    suspend fun syncSwitchState() {
        // When the result is null (a failure or a timeout), the stored switch is left unchanged.
        getSwitchState(3)?.also { res ->
            SettingSwitchManager.setSwitch(3, res)
        }
    }

    /**
     * 发送请求并挂起等待回包,超时返回 null
     */
    private suspend inline fun <reified E : IProtocol> ProtoSourceHelper.ensureSendCoroutine(
        request: IProtocol,
        resUri: Int? = null,
        opt: Int = 0,
        timeOut: Int = SdkTimeout.getTimeout(false),
        resendCount: Int = 2,
        multiRes: Boolean = false,
        quickResend: Boolean = false
    ): E? = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            Log.i("ProtoSourceHelperEx", "cancel request: $request")
            // The pending send is removed only when a response URI was passed; the default of null
            // skips removal.
            resUri?.let { uri ->
                this@ensureSendCoroutine.removeSendWithSeq(uri, request.seq())
            }
        }
        sendWithOptions(request, object : RequestUICallback<E>() {
            override fun onUIResponse(res: E?) {
                continuation.resume(res)
            }

            override fun onUITimeout() {
                Log.i("ProtoSourceHelperEx", "$request, time out")
                // The timeout callback resumes with null only if the coroutine has not already
                // been cancelled.
                if (continuation.isCancelled) {
                    return
                }
                continuation.resume(null)
            }
        }, opt, timeOut, resendCount, multiRes, quickResend)
    }

}
