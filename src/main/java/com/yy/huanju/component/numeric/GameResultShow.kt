/*
 * When invoked, shows the component view's current game result through showTruthOrDareResult, but
 * only if both the view and the result exist.
 */
package com.yy.huanju.component.numeric

internal class GameResultShow(private val component: NumericComponent) : Function0<Unit> {
    override fun invoke() {
        val result = component.mVelteNorView?.mGameResult
        if (result != null) {
            component.showTruthOrDareResult(result, true)
        }
    }

}
