/*
 * Asks the server to switch the room's play mode and waits for its answer. switchModeSuspend
 * builds a SetModeReq from the room session and a fresh sequence id, then sends it through
 * TunnelDelegate. It suspends until the callback resumes it, either with the response or with
 * null, and logs the result code. fixMode runs the same call in a caller-supplied scope and
 * ignores the result.
 */
package com.yy.huanju.undercover.mode

import android.util.Log
import app.room.session.RoomSessionManager
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$SetModeReq` as SetModeReq
import bigo.HroomPlayMethodBrpc.`HroomPlaymethodBrpc$SetModeRes` as SetModeRes
import com.google.protobuf.GeneratedMessageLite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ipc.client.ProtoSourceHelper
import net.melsatia.ProgressResponseCallback
import app.tunnel.TunnelDelegate
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object UnderCoverModeFixer {
    private const val TAG = "UnderCoverModeFixer"

    var pendingResCode : Int? = null

    /**
     * Fire-and-forget: the response is dropped, so callers that need the outcome must call
     * switchModeSuspend themselves.
     */
    fun fixMode(scope: CoroutineScope, selectedMode: Int) {
        scope.launch {
            switchModeSuspend(selectedMode)
        }
    }

    /**
     * Returns null when the request ends through onProgress with no response; otherwise it returns
     * the response cast to SetModeRes.
     */
    suspend fun switchModeSuspend(mode: Int): SetModeRes? {
        pendingResCode = null
        val setModeReq = SetModeReq.newBuilder().apply {
            seqid = ProtoSourceHelper.getInstance().nextSeqId()
            this.mode = mode
            playmethodId = 2
            roomId = RoomSessionManager.getInstance().getRoomId()
        }.build()

        // suspendCoroutine turns the callback API into a suspend call. Only one callback may
        // resume it, because a second resume throws IllegalStateException.
        return (suspendCoroutine<GeneratedMessageLite<*, *>?> {
            val url = "bigo.HroomPlayMethodFrontBrpc/HroomPlayMethodFrontBrpcService/setMode"

            TunnelDelegate.instance.sendPbWithHeaders(url, setModeReq, null, object : ProgressResponseCallback<GeneratedMessageLite<*, *>>() {
                override fun onProgress(code: Int) {
                    // The request ended without a response
                    it.resume(null)
                }

                override fun onResponse(res: GeneratedMessageLite<*, *>) {
                    it.resume(res)
                }

            })
        } as SetModeRes?).also {
            // When no response arrived, the log shows "resCode = null".
            Log.d(TAG, "resCode = " + it?.rescode)
        }
    }
}
