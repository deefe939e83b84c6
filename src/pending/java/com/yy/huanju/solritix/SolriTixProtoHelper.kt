package com.yy.huanju.solritix

import app.pref.Preferences
import app.solritix.pcs.BatchGetSolriTixBaseInfoReq
import app.solritix.pcs.BatchGetSolriTixBaseInfoRes
import app.solritix.pcs.BatchGetSolriTixMemberRes
import app.logging.Logger
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.callbacks.RennoRexUtils
import app.core3.TimeoutConfig
import app.solritix.pcs.PullSolriTixListReq
import app.solritix.pcs.PullSolriTixListRes
import app.ipc.client.ProtoSourceHelper
import com.yy.huanju.kotlinex.ensureSendCancelHandler
import kotlinx.coroutines.suspendCancellableCoroutine

class SolriTixProtoHelper {
    /**
     * Returns whatever ensureSendCoroutine yields for the request; callers must handle a null
     * result.
     */
    suspend fun batchGetSolriTixBaseInfo(): BatchGetSolriTixBaseInfoRes? {
        val req = BatchGetSolriTixBaseInfoReq().apply {
            // The request is tied to the uid the preferences report as current at call time.
            uid = Preferences.getCurrentUid()
            type = 0
            ids = null
        }
        // Both the request and the response are logged at error level, so every call writes two
        // error log lines.
        Logger.e("SolriTixProtoHelper", "batchGetSolriTixBaseInfo $req")
        val res: BatchGetSolriTixBaseInfoRes? = ensureSendCoroutine(req)
        Logger.e("SolriTixProtoHelper", "batchGetSolriTixBaseInfo $res")
        return res
    }

    /**
     * Callers always get null from this method, so any code using its result must take the null
     * branch.
     */
    suspend fun batchGetSolriTixMember(): BatchGetSolriTixMemberRes? {
        // No request is sent; the result is always null.
        Logger.e("SolriTixProtoHelper", "batchGetSolriTixMember -> groupId:0")
        return null
    }

    /**
     * Returns null when the request times out; the cast accepts null because the callback resumes
     * with null then.
     */
    suspend fun pullPullSolriTixRankingList(): PullSolriTixListRes? {
        val request = PullSolriTixListReq().apply {
            uid = RennoRexUtils.getUid()
            type = 0
            page = 0
        }
        Logger.e("SolriTixProtoHelper", "pullPullSolriTixRankingList $request")

        val sender = ProtoSourceHelper.getInstance()
        val timeout = TimeoutConfig.getTimeout(false)
        // The cancel handler is registered before sending so a cancellation during the wait can
        // reach the sender with this request.
        return (suspendCancellableCoroutine<Any?> { continuation ->
            continuation.ensureSendCancelHandler(request,sender = sender)
            sender.sendWithOptions(
                request, PullPullSolriTixRankingListCallback(continuation, request), 0, timeout, 2, false, false
            )
        } as PullSolriTixListRes?).apply {
            Logger.e("SolriTixProtoHelper", "pullPullSolriTixRankingList $this")
        }
    }
}
