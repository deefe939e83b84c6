/*
 * Acts as a no-argument click action for one function-block item. When a top activity exists, it
 * reports the item's tab index and tab id, then dispatches the item's deeplink from that activity.
 * With no top activity, nothing is reported or dispatched.
 */
package com.yy.huanju.mainpage.adapter

import deeplink.DeepLinkRouter
import com.yy.huanju.mainpage.gametab.model.FunctionBlockItem
import com.yy.huanju.mainpage.reporter.FunctionBlockReport
import app.core.AppState

class DoraFunctionBlockClickAction (
    private val item: FunctionBlockItem
) : () -> Unit {
    override fun invoke() {
        AppState.getTopActivity()?.let { activity ->
            FunctionBlockReport.FUNCTION_BLOCK_ACTION_2.ReportParams(
                item.tabIndex,
                item.gamePlayConfig.tabId.toString(), null, null, null, null, null, null, null, null, null, null, null, 0
            ).report()
            // A null deeplink is passed to the router as an empty string; the report above is
            // always sent first.
            DeepLinkRouter.dispatch(activity, item.gamePlayConfig.deeplink ?: "", null)
        }
    }
}
