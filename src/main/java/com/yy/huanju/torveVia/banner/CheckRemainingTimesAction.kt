/*
 * Asks AnonymousQuizService for the remaining count and emits it into remainingTimesData, emitting
 * 0 when the service or its response is missing.
 */
package com.yy.huanju.torveVia.banner

import anonymous.banner.AnonBannerCountdownViewModel
import app.anonymous.quiz.AnonymousQuizService
import app.service.ServiceLocator

/**
 * 请求服务器是否有剩余抽象试玩次数
 */
class CheckRemainingTimesAction(private val viewModel: AnonBannerCountdownViewModel) {

    suspend fun run() {
        val res = ServiceLocator.get(AnonymousQuizService::class.java)
            ?.getRemainingTimes()
        viewModel.emit(viewModel.remainingTimesData, res?.remainingTimes ?: 0)
    }
}
