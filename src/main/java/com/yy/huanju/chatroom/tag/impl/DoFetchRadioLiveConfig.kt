/*
 * Fetches the radio live tag configuration and, on success, replaces the impl's radio panel items
 * and id-to-name map. The send is suspended until the response or the timeout arrives, and a
 * timeout produces null. Cancelling the coroutine runs the handler registered for the request. The
 * fetching flag is reset once the wait ends, whatever the outcome. The caches and the last fetch
 * time change only for a non-null response whose resCode is 0.
 */
package com.yy.huanju.chatroom.tag.impl

import app.room.tag.model.PanelItem
import app.room.tag.proto.RadioLiveConfigRequest
import app.room.tag.proto.RadioLiveConfigResponse
import app.core3.TimeoutConfig
import app.ipc.client.ProtoSourceHelper
import app.util.CommonUtils
import com.yy.huanju.kotlinex.ensureSendCoroutineCancel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import sg.bigo.svcapi.RequestUICallback

internal suspend fun doFetchRadioLiveConfig(req: RadioLiveConfigRequest, impl: RoomTagImpl) {
    val sender = ProtoSourceHelper.getInstance()
    val timeout = TimeoutConfig.getTimeout(false)
    val res = suspendCancellableCoroutine<RadioLiveConfigResponse?> {
        it.invokeOnCancellation(sender.ensureSendCoroutineCancel(req))
        sender.sendWithOptions(req,
                object : RequestUICallback<RadioLiveConfigResponse>() {
                    override fun onUIResponse(response: RadioLiveConfigResponse?) {
                        it.resume(response)
                    }

                    override fun onUITimeout() {
                        CommonUtils.appendLogDebug(StringBuilder(), req, ", time out", "ProtoSourceHelperEx")
                        // An already cancelled continuation is left alone; otherwise null is
                        // delivered and the old radio tags are kept.
                        if (it.isCancelled) return
                        it.resume(null)
                    }
                }, 0, timeout, 2, false, false)
    }
    val resDescription = "fetch radio live config finish, res = $res"
    CommonUtils.logDebug(StringBuilder().append("fetch radio live config finish, resCode = ").append(res?.resCode)
            .append(", config list size = "), res?.labelInfo?.size, "RoomTagImpl")
    // Reset before inspecting the result, so an error response does not leave the fetch marked as
    // running.
    impl.isRadioFetching = false
    if (res != null && res.resCode == 0) {
        impl.lastRadioFetchTime = System.currentTimeMillis()
        // Both caches are rebuilt together from labelInfo, keeping their ids in step; repeated ids
        // give extra panel items while the map keeps the last name.
        impl.radioLiveTags.clear()
        impl.radioLiveLabelMap.clear()
        res.labelInfo!!.forEach { radioLiveConfig ->
            impl.radioLiveTags.add(PanelItem(radioLiveConfig.entertainId, 2, radioLiveConfig.entertainName.orEmpty(), radioLiveConfig.imgUrl.orEmpty()))
            impl.radioLiveLabelMap[radioLiveConfig.entertainId] = radioLiveConfig.entertainName.orEmpty()
        }
    }
}
