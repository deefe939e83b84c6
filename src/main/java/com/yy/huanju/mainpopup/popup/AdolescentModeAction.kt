/*
 * A click action that opens the guardian page through GuardianPageAction, but only after
 * VisitorModeSupport's login check with the adolescent-mode source.
 */
package com.yy.huanju.mainpopup.popup

import app.visitor.trigger.VisitorModeSupport
import app.visitor.trigger.VisitorTriggerSource
import com.yy.huanju.commonView.BaseActivity

class AdolescentModeAction(private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        VisitorModeSupport.withLoginCheck(
            activity, VisitorTriggerSource.ClickAdolescentModeTrigger.INSTANCE, GuardianPageAction
        )
    }
}
