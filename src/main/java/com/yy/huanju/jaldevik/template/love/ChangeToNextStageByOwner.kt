/*
 * Lets the room owner request the next stage. In mode 1 it first needs at least three occupied
 * seats. It then sends the request for the current room and mode, passes the result to the
 * reporter, and sets stageFinishedLiveData only when the result is 3.
 */
package com.yy.huanju.jaldevik.template.love

import app.jaldevik.time.EvvaNixReporter as BlindDateReporter
import q.y.a.t3.d1.f.seat.LoveSeatDataSource
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import app.apm.util.AppUtils2
import app.service.ServiceLocator
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R

/**
 * 房主切换到下一轮阶段
 */
suspend fun JaldeVikLoveViewModel.changeToNextStageByOwner() {
    // 模式1下，麦上人数不足3人时不能进入下一阶段
    if (playMethodModes.mode == 1) {
        // 坐麦用户
        JaldeVikManager.getInstance().jaldeVik.filter { it.isOccupied }.also {
            // With fewer than three occupied seats, for example two, it shows a toast formatted
            // with 3 and returns before any request.
            if (it.size < 3) {
                HelloToast.showTextToastDelayedDefault(
                    AppUtils2.getFormattedString(
                        R.string.as8,
                        3
                    )
                )
                return
            }
        }
    }

    val loveSeatDataSource : LoveSeatDataSource? = ServiceLocator.get(LoveSeatDataSource::class.java)
    // When no LoveSeatDataSource is registered, heartNum is null and the finished flag is left
    // untouched.
    val heartNum = loveSeatDataSource?.requestWithId(
        RoomSessionManager.getInstance().currentRoomId,
        playMethodModes.mode
    )
    BlindDateReporter.INSTANCE.handleError(heartNum, "change stage", null)
    heartNum?.also {
        if (it == 3) stageFinishedLiveData.value = true
    }
}
