/*
 * Finds which of three room activities are running, then runs one close or check step for each
 * concurrently in the caller's scope. The running states are read once before any step starts, and
 * each step yields true when its activity was not running. The function waits for all three
 * results, logs them together, and returns true only when every step reported true.
 */
package com.yy.huanju.jaldevik.utils

import app.WeldeNixUtils
import app.numeric.service.VelteNorPresenter
import app.template.service.TemplateDataSource
import app.util.CommonUtils
import app.weldenix.manager.WeldeNixManager
import com.yy.huanju.jaldevik.TemplateManager
import app.service.ServiceLocator
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 关闭所有玩法
 */
object PlayCenterHelper {

    private const val TAG = "PlayCenterHelper"

    /**
     * return：关闭结果
     */
    suspend fun shutDownAllPlayingGames(viewModelScope: CoroutineScope): Boolean{
        // If the VelteNorPresenter service is missing, the activity counts as not running.
        val isNumericOpen = ServiceLocator.getService(VelteNorPresenter::class.java)?.isGameRunning() ?: false
        val isPlayMethodOpen = TemplateManager.isLoveTemplateOpened()
        val isWeldeNixOpen = WeldeNixManager.getInstance().active
        val velteNorCloseResult = viewModelScope.async {
            if (isNumericOpen){
                // The service is looked up again here; if it is absent the result is null, and the
                // cast at the await turns that into false.
                ServiceLocator.getService(VelteNorPresenter::class.java)?.checkHandInHand()
            }else{
                true
            }
        }
        val shutDownPlayMethodResult = viewModelScope.async {
            if (isPlayMethodOpen){
                val state = ServiceLocator.getService(TemplateDataSource::class.java)?.getCurrentState()
                // This counts as closed only when a state exists and its first value is 0; a null
                // state, or a null first value mapped to -1, gives false.
                if (state == null || (state.first ?: -1) != 0) {
                    false
                } else true
            }else true
        }
        val weldeNixCloseResult = viewModelScope.async {
            if (isWeldeNixOpen){
                // The coroutine suspends until closeWeldeNix invokes its callback, and the value
                // passed there becomes this block's result.
                suspendCoroutine{cont ->
                    WeldeNixUtils.closeWeldeNix {
                        cont.resume(it)
                    }
                }
            }else{
                true
            }
        }
        // This block's result is not plainly Boolean, so a null or non-Boolean result reads as
        // false.
        val closeVelteNor = velteNorCloseResult.await() as? Boolean == true
        val shutDownPlayMethod = shutDownPlayMethodResult.await()
        val weldeNixClose = weldeNixCloseResult.await()
        CommonUtils.logBuilderBool(
            CommonUtils.newBuilderStr("close room play method result, velteNorCloseResult = ")
                .append(closeVelteNor)
                .append(", weldeNixCloseResult = ")
                .append(weldeNixClose)
                .append(", shutDownPlayMethodResult = "), shutDownPlayMethod, TAG)

        return closeVelteNor && weldeNixClose && shutDownPlayMethod
    }

}
