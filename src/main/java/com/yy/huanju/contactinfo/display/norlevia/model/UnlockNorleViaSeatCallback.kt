/*
 * Handles the seat response for a request started by NorleViaManager.unlockMorePosition. It
 * reports the result to the manager's NorleViaProgressCallback listeners: on success it sends the
 * selected uid with the returned seats, and otherwise it sends a failure code.
 */
package com.yy.huanju.contactinfo.display.norlevia.model

import app.logging.Logger
import norlevia.callback.NorleViaProgressCallback
import norlevia.proto.GetSpecialFriendSeatsRes
import sg.bigo.svcapi.RequestUICallback

class UnlockNorleViaSeatCallback(private val presenter: NorleViaManager, private val selectedUid: Int) :
    RequestUICallback<GetSpecialFriendSeatsRes>() {

    companion object {
        private val TAG = "NorleViaManager"
    }

    override fun onUITimeout() {
        Logger.e(TAG, "unlockNorleViaSeat :onUITimeout")
        // with(presenter) is needed because notifyer is a member extension of NorleViaManager.
        val progressListeners = with(presenter) { listeners.notifyer(NorleViaProgressCallback::class.java) }
        for (callback in progressListeners) {
            // A timeout is reported as code -1, while a server error passes its own rescode
            // through in onFailure below.
            callback.onFailure(-1)
        }
    }

    override fun onUIResponse(resp: GetSpecialFriendSeatsRes) {
        Logger.e(TAG, "unlockNorleViaSeat :$resp")
        if (resp.rescode == 200) {
            val progressListeners = with(presenter) { listeners.notifyer(NorleViaProgressCallback::class.java) }
            for (callback in progressListeners) {
                // Only rescode 200 counts as success and sends the seats for the uid that was
                // requested.
                callback.onUpdateProgress(selectedUid, resp.seats)
            }
        } else {
            val progressListeners = with(presenter) { listeners.notifyer(NorleViaProgressCallback::class.java) }
            for (callback in progressListeners) {
                callback.onFailure(resp.rescode)
            }
        }
    }
}
