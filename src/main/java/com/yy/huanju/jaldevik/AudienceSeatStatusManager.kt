/*
 * Sends a single mic close switch request for the room and reports the reply's result code and
 * switch value as a pair, or null when the send call yields no response.
 */
package com.yy.huanju.jaldevik

import app.logging.Logger
import com.yy.huanju.kotlinex.ensureSendCoroutine
import app.room.pcs.HelloGetRoomMicCloseSwitchReq
import app.room.pcs.HelloGetRoomMicCloseSwitchRes

object AudienceSeatStatusManager {

    private const val TAG = "AudienceSeatStatusManager"

    /**
     * Callers must check the result code themselves, since a non-null pair can still carry a
     * failing code and either element may be null.
     */
    suspend fun pullAudienceSeatStatus(): Pair<Int?, Int?>? {
        val req = HelloGetRoomMicCloseSwitchReq().apply {
            roomId = 0L
        }
        Logger.e(TAG, "pull audience seat status, req = $req")
        val res = ensureSendCoroutine<HelloGetRoomMicCloseSwitchRes>(req)
        Logger.e(TAG, "pull audience seat status, res = $res")
        if (res == null) {
            return null
        }
        return Pair(res.resCode, res.micCloseSwitch)
    }
}
