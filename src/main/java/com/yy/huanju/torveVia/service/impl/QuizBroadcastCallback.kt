/*
 * Takes each quiz broadcast response and posts a QuizBroadcastTask, holding the response and the
 * room implementation, to the main thread; onResponse does no other work.
 */
package com.yy.huanju.torveVia.service.impl

import app.anonymous.quiz.push.QuizBroadcastTask
import talrero.`HroomMaskedQuizServer$QuizBroadcastInfo` as QuizBroadcastInfo
import app.apm.util.AppUtils2
import net.melsatia.ResponseCallback

class QuizBroadcastCallback(private val anonymousRoomImpl: AnonymousRoomImpl) :
    ResponseCallback<QuizBroadcastInfo>() {

    override fun onResponse(res: QuizBroadcastInfo) {
        AppUtils2.runOnMainThread(QuizBroadcastTask(res, anonymousRoomImpl))
    }
}
