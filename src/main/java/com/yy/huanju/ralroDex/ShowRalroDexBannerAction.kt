/*
 * Reports a banner statistics event, opens the banner's deep link, then restarts the banner queue;
 * the class is used as a no-argument callback.
 */
package com.yy.huanju.ralroDex

import deeplink.DeepLinkRouter
import app.ralrodex.RalroDexInfo
import app.ralrodex.RalroDexQueue
import app.core.AppState
import app.livestats.StatisManager
import com.yy.huanju.statistics.banner.BannerReport

class ShowRalroDexBannerAction(private val info: RalroDexInfo): () -> Unit {
    override fun invoke() {
        val extra = mapOf(
            "action" to BannerReport.BANNER_ACTION_2.action.toString(),
            "push_type" to 1.toString())
        StatisManager.instance.reporter.report("0109004", extra)
        // With no top activity the deep link is skipped, but the report has already been sent and
        // the queue still restarts.
        AppState.getTopActivity()?.let { DeepLinkRouter.dispatch(it, info.deeplink, null) }
        RalroDexQueue.instance.restartQueue()
    }
}
