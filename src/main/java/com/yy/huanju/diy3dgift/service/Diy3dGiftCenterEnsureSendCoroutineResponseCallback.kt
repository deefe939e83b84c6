/*
 * Adapts a RequestUICallback to a suspended coroutine: a response resumes the continuation with
 * that response, which may be null, and a timeout logs the request, then resumes with null unless
 * the continuation is already cancelled.
 */
package com.yy.huanju.diy3dgift.service

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

import common.util.text.log.StringBuilderUtils

import app.ipc.client.ProtoSourceHelper as GameRpcClient
import app.core3.ProtoMessage as ProtoRequest

import sg.bigo.svcapi.RequestUICallback

class Diy3dGiftCenterEnsureSendCoroutineResponseCallback(
    val continuation: CancellableContinuation<ProtoRequest?>,
    val gameRpcClient: GameRpcClient,
    val request: ProtoRequest,
    val resUri: Int?,
    val opt: Int,
    val timeOut: Int,
    val resendCount: Int,
    val multiRes: Boolean,
    val quickResend: Boolean
) : RequestUICallback<ProtoRequest>() {
    override fun onUIResponse(response: ProtoRequest?) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onUITimeout() {
        StringBuilderUtils.appendWithSuffixAndLog(StringBuilder(), request, ", time out", "ProtoSourceHelperEx")
        if (continuation.isCancelled) {
            return
        }
        // A timeout therefore yields null, the same value a null response gives, so a caller
        // cannot tell the two apart.
        continuation.resumeWith(Result.success(null))
    }
}
