/*
 * Raises the loading flag and stops all playing games in the given scope. The template is created
 * only if that call returns true; otherwise a toast is shown instead.
 */
package com.yy.huanju.component.moreFunc.v2.viewmodel

import com.yy.huanju.jaldevik.utils.PlayCenterHelper
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import kotlinx.coroutines.CoroutineScope

suspend fun RalvoLorItemViewModel.shutDownAllPlayingGames(scope: CoroutineScope) {
    boolLiveData.setValueSafely(true)
    val shutDownAllGamesWhenChangeToRalvoLor = PlayCenterHelper.shutDownAllPlayingGames(scope)
    if (shutDownAllGamesWhenChangeToRalvoLor) {
        createTemplateSuspend()
    } else {
        HelloToast.showResToastDelayedDefault(R.string.bmg, 1)
    }
}
