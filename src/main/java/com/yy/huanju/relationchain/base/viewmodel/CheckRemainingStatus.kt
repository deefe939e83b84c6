/*
 * Asks the quiz service for remaining times and posts true to booleanEvent when the count is
 * nonzero; if the service or its result is missing, it posts false.
 */
package com.yy.huanju.relationchain.base.viewmodel

import app.service.ServiceLocator
import q.y.a.x4.a.base.BaseRelationViewModel
import app.anonymous.quiz.AnonymousQuizService

suspend fun BaseRelationViewModel.checkRemainingStatus() {
    val service = ServiceLocator.getService(AnonymousQuizService::class.java)
    val result = service?.getRemainingTimes()
    val booleanValue = (result?.remainingTimes ?: 0) != 0
    booleanEvent.value = booleanValue
}
