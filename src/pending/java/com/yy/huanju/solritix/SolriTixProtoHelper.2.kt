package com.yy.huanju.solritix

import app.callbacks.RennoRexUtils
import app.core3.TimeoutConfig
import app.solritix.pcs.PullSolriTixListReq
import app.solritix.pcs.PullSolriTixListRes
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import com.yy.huanju.kotlinex.ensureSendCancelHandler
import kotlinx.coroutines.suspendCancellableCoroutine

class SolriTixProtoHelper {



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
