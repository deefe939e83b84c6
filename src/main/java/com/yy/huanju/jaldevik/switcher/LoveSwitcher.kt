/*
 * Switch callback that only logs the new method id on start and the previous one on end, and
 * changes no room state.
 */
package com.yy.huanju.jaldevik.switcher

import q.y.a.t3.template.switcher.SwitchCallback
import q.y.a.t3.template.switcher.SwitchParams
import app.util.CommonUtils

class LoveSwitcher : SwitchCallback {
    companion object {
        /**
         * Lazily created shared instance; the public constructor does not prevent other instances.
         */
        val instance: LoveSwitcher by lazy { LoveSwitcher() }
    }

    override fun onSwitchStart(currentParams: SwitchParams) {
        CommonUtils.logBuilderIntI(StringBuilder().append("switchTo methodId="), currentParams.newMethodId, "LoveSwitcher")
    }

    override fun onSwitchEnd(currentParams: SwitchParams) {
        CommonUtils.logBuilderIntI(StringBuilder().append("switchFrom methodId="), currentParams.preMethodId, "LoveSwitcher")
    }
}
