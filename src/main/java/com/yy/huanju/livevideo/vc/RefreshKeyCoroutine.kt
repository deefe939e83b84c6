/*
 * Asks the server for a new publish address and key for the current room, then passes the reply to
 * the view model. Success stores the address and secret. Result code 13 posts the refresh limit
 * message, and any other result posts the generic server error message.
 */
package com.yy.huanju.livevideo.vc

import app.livevideo.protocol.HelloRoomLiveVideoResetSecretReq
import app.livevideo.protocol.HelloRoomLiveVideoResetSecretRes
import q.y.a.k3.publish.PublishStreamAddressViewModel
import app.room.session.RoomSessionManager
import com.yy.huanju.kotlinex.ensureSendCoroutine
import dora.voice.changer.R
import app.apm.util.AppUtils2 as AppUtils
import app.logging.Logger

class RefreshKeyCoroutine(private val viewModel: PublishStreamAddressViewModel) {
    /**
     * 刷新推流地址、推流Key
     */
    suspend fun refreshKey() {
        val req = HelloRoomLiveVideoResetSecretReq()
        req.roomId = RoomSessionManager.getInstance().getCurrentRoomId()
        Logger.e("PublishStreamAddressViewModel", req.toString())
        val res = ensureSendCoroutine<HelloRoomLiveVideoResetSecretRes>(req)
        Logger.e("PublishStreamAddressViewModel", res.toString())

        // A null reply gives a null rescode, which falls to the else branch and shows the server
        // error message.
        when (res?.rescode) {
            0 -> {
                // The !! holds here because a rescode of 0 can only come from a non-null res. The
                // pair is ordered address first, secret second.
                viewModel.addressData.value = Pair(res!!.address.toString(),
                        res.secret.toString())
            }
            13 -> {
                viewModel.emitPublish(viewModel.messageData,
                        AppUtils.getString(R.string.live_video_refresh_key_limit))
            }
            else -> {
                viewModel.emitPublish(viewModel.messageData,
                        AppUtils.getString(R.string.common_server_error_hint))
            }
        }
    }
}
