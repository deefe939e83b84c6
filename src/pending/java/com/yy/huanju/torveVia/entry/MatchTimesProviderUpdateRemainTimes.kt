/*
 * Queries the quiz service for the remaining match count and logs it, using one fixed string for
 * zero and an HTML-formatted string with the count otherwise.
 */
package com.yy.huanju.torveVia.entry

import android.text.Html
import app.client.core.anonymous.entry.MatchTimesProvider
import app.anonymous.quiz.AnonymousQuizService
import app.logging.Logger
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils
import app.service.ServiceLocator

/**
 * @Desc 剩余可匹配次数更新
 */
class MatchTimesProviderUpdateRemainTimes(private val owner: MatchTimesProvider) {

    suspend fun invokeSuspend() {
        val quizService = ServiceLocator.get(AnonymousQuizService::class.java)
        val res = quizService?.queryRemainingTimes()
        // A missing service or result counts as 0.
        val times = res?.remainingTimes ?: 0

        Logger.d("AnonymousMatch", "updateRemainTimes = " + if (times == 0) ResourceUtils.getString(R.string.asp) else Html.fromHtml(ResourceUtils.getFormattedString(R.string.aso, times)))
    }
}
