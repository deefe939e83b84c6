package com.yy.huanju.mainpage.adapter

import deeplink.DeepLinkRouter
import com.yy.huanju.mainpage.gametab.model.FunctionBlockItem
import com.yy.huanju.mainpage.reporter.FunctionBlockReport
import app.core.AppState

/**
 * Click handler for a function block; does nothing when no activity is on top, so neither report
 * nor jump happens.
 */
class DoraFunctionBlockClickAction (
    private val item: FunctionBlockItem
) : () -> Unit {
    override fun invoke() {
        AppState.getTopActivity()?.let { activity ->
            FunctionBlockReport.FUNCTION_BLOCK_ACTION_2.ClickEvent(
                item.tabIndex,
                item.gamePlayConfig.configId
            ).report()
            // A missing jump URL is passed as an empty string rather than skipping dispatch.
            DeepLinkRouter.dispatch2(activity, item.gamePlayConfig.jumpUrl ?: "", null)
        }
    }
}
