/*
 * Lets HMTechReporter.submitAndClear be passed wherever a no-argument Kotlin function is expected.
 */
package com.yy.huanju.humanmachineverify.reporter

object RecoverLastStatAction : Function0<Unit> {
    override fun invoke() {
        HMTechReporter.submitAndClear()
    }
}
