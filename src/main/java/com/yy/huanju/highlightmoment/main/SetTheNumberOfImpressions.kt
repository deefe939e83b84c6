/*
 * Sends num to setHighlightMax, logs the rescode and publishes it to countState; when the service
 * is missing or returns null, countState keeps its value.
 */
package com.yy.huanju.highlightmoment.main

import app.highlight.list.HighlightListViewModel
import highlight.HighlightMomentService
import app.logging.Logger
import app.service.ServiceLocator

suspend fun HighlightListViewModel.setSetTheNumberOfImpressions(num: Int){
    val result = ServiceLocator.getService(HighlightMomentService::class.java)
        ?.setHighlightMax(
            num
        )

    Logger.e("HighlightMomentViewModel", "setSetTheNumberOfImpressions -> resCode:${result?.rescode}")

    result?.let {
        countState.value = it.rescode
    }
}
