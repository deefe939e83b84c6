/*
 * Fetches the amusement tag configuration through the protocol sender and rebuilds the impl's
 * amusement panel items and id-to-name map from the reply. The callback-based send is wrapped in a
 * cancellable suspension, so the caller waits for either a response or a timeout, which yields
 * null. Once it resumes, the fetching flag is cleared. The cached list, map and fetch time are
 * replaced only when the response is non-null with resCode 0.
 */
package com.yy.huanju.chatroom.tag.impl

import app.room.tag.model.PanelItem
import app.room.tag.proto.AmusementConfigRequest
import app.room.tag.proto.AmusementConfigResponse
import app.core3.TimeoutConfig
import app.ipc.client.ProtoSourceHelper
import app.util.CommonUtils
import com.yy.huanju.kotlinex.ensureSendCoroutineCancel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import sg.bigo.svcapi.RequestUICallback

internal suspend fun doFetchAmusementConfig(req: AmusementConfigRequest, impl: RoomTagImpl) {
    val sender = ProtoSourceHelper.getInstance()
    val timeout = TimeoutConfig.getTimeout(false)
    val res = suspendCancellableCoroutine<AmusementConfigResponse?> {
        // Registers the cancellation handler built for this request, so cancelling the waiting
        // coroutine also reaches the sender.
        it.invokeOnCancellation(sender.ensureSendCoroutineCancel(req))
        sender.sendWithOptions(req,
                object : RequestUICallback<AmusementConfigResponse>() {
                    override fun onUIResponse(response: AmusementConfigResponse?) {
                        it.resume(response)
                    }

                    override fun onUITimeout() {
                        CommonUtils.appendLogDebug(StringBuilder(), req, ", time out", "ProtoSourceHelperEx")
                        // A timeout resumes with null, which the code below treats as a failed
                        // fetch, so the previous cached tags stay as they were.
                        if (it.isCancelled) return
                        it.resume(null)
                    }
                }, 0, timeout, 2, false, false)
    }
    val resDescription = "fetch amusement config finish, res = $res"
    CommonUtils.logDebug(StringBuilder().append("fetch amusement config finish, resCode = ").append(res?.resCode)
            .append(", config list size = "), res?.labelInfo?.size, "RoomTagImpl")
    // Cleared before the result check, so a failed or timed-out fetch also leaves the flag false.
    impl.isAmusementFetching = false
    if (res != null && res.resCode == 0) {
        impl.lastAmusementFetchTime = System.currentTimeMillis()
        // List and map are cleared and refilled in the same loop, so both hold the same ids; a
        // duplicate id adds two panel items but only one map entry, and the later name wins.
        impl.amusementTags.clear()
        impl.amusementLabelMap.clear()
        res.labelInfo!!.forEach { amusementConfig ->
            impl.amusementTags.add(PanelItem(amusementConfig.entertainId, 0, amusementConfig.entertainName.orEmpty(),
                    amusementConfig.imgUrl.orEmpty()))
            impl.amusementLabelMap[amusementConfig.entertainId] = amusementConfig.entertainName.orEmpty()
        }
    }
}
