/*
 * Handles the dice-result push on the UI thread. It drops a null push, a push when no room status
 * is set, and a push for another match id. A push with code 200 and a non-empty result stamps the
 * identity countdown start and publishes the result to AnonymousRoomListener subscribers.
 */
package com.yy.huanju.torveVia.service.impl

import android.os.SystemClock
import app.torvevia.room.listener.AnonymousRoomListener
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.masked.pcs.MaskedDiceOnRes
import sg.bigo.hello.room.impl.utils.PushUICallBack

class DiceResultPushCallback(private val room: AnonymousRoomImpl) : PushUICallBack<MaskedDiceOnRes>() {

    override fun onPushOnUIThread(res: MaskedDiceOnRes?) {
        res?.let {
            room.curRoomStatus?.let { curRoomStatus ->
                if (res.matchId == curRoomStatus.matchId) {
                    Logger.e("AnonymousRoomImpl", "on publish PCS_MaskedDiceOnRes Push, res = $res")
                    if (res.resCode == 200 && !res.result.isEmpty()) {
                        // elapsedRealtime is monotonic, so wall-clock changes do not shift this
                        // stamp. It is set before publishing, so listeners already see the new
                        // value.
                        room.identityCountdownStart = SystemClock.elapsedRealtime()
                        EventCenter.publish(AnonymousRoomListener::class.java).onReceivedPlayDice(res.result)
                    }
                }
            }
        }
    }
}
