/*
 * Asks the anonymous quiz service, if one is registered, for identity operation 2, then sends the
 * publish-click stat event.
 */
package com.yy.huanju.torveVia.matchedroom.viewmodel

import app.anonymous.quiz.AnonymousQuizService
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import app.service.ServiceLocator

suspend fun operateIdentify() {
    (ServiceLocator.get(AnonymousQuizService::class.java))?.operateIdentity(2)
    TorveViaStatReport.CLICK_PUBLISH.Builder(null, null, null, null, null, null, null, null, null, 1).send()
}
