/*
 * Ends the pending tech stat with edge 92 when statusFlag converts to 1 and with 91 otherwise; as
 * a Function0 it can be passed wherever a no-argument callback is expected.
 */
package com.yy.huanju.rennorex.techstat

import app.rennorex.stat.RennoRexTechReporter

object RecoverLastStatAction : Function0<Unit> {
    override fun invoke() {
        val edge = when(RennoRexTechReporter.statusFlag.toInt()) {
            1 -> { 92 }
            else -> { 91 }
        }
        RennoRexTechReporter.INSTANCE.endStat(edge)
    }
}
