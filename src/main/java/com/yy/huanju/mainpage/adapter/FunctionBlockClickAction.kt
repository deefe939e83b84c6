/*
 * Serves as a click action bound to one function-block item. If a top activity is present, it
 * sends a report with the item's tab index and tab id and then routes the item's deeplink from
 * that activity. Otherwise it does nothing.
 */
package com.yy.huanju.mainpage.adapter

import deeplink.DeepLinkRouter
import com.yy.huanju.mainpage.gametab.model.FunctionBlockItem
import com.yy.huanju.mainpage.reporter.FunctionBlockReport
import app.core.AppState

class FunctionBlockClickAction constructor(
    private val item: FunctionBlockItem
) : () -> Unit {
    override fun invoke() {
        AppState.getTopActivity()?.let { activity ->
            FunctionBlockReport.FUNCTION_BLOCK_ACTION_2.ReportParams(
                item.tabIndex,
                item.gamePlayConfig.tabId.toString(), null, null, null, null, null, null, null, null, null, null, null, 0
            ).report()
            // Runs after the report; a missing deeplink reaches the router as an empty string.
            DeepLinkRouter.dispatch(activity, item.gamePlayConfig.deeplink ?: "", null)
        }
    }
}
