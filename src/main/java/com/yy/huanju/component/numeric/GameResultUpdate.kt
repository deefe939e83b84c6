/*
 * Updates truth-or-dare status for uid. It uses the view's game type when that is present, and
 * otherwise the given gameType.
 */
package com.yy.huanju.component.numeric

internal class GameResultUpdate(
    private val component: NumericComponent,
    private val gameType: Int,
    private val uid: Int
) :
    Function0<Unit> {
    override fun invoke() {
        val type = component.mVelteNorView?.mGameType ?: gameType
        component.updateGameStatus4TruthOrDare(type, uid, true)
    }

}
