/*
 * Opens a fixed guardian web page on whichever activity AppState reports as top at invoke time.
 */
package com.yy.huanju.mainpopup.popup

import app.core.AppState
import app.web.WebPageLauncher

object GuardianPageAction : Function0<Unit> {
    override fun invoke() {
        WebPageLauncher.openWebPage(
            AppState.getTopActivity(),
            "https://app.example/guardian/index.html",
            "",
            true
        )
    }
}
