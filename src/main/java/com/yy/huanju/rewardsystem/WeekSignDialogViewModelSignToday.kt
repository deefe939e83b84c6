/*
 * Claims today's sign-in reward. On result 200 the reward goes to rewardResult and the config is
 * reloaded, which also reports the success event. Results 408, 2007 and any other code each show a
 * toast with their own string. A null response or a missing repository does nothing.
 */
package com.yy.huanju.rewardsystem

import app.apm.util.AppUtils2 as ResUtils
import app.core.AppState
import app.service.ServiceLocator
import app.pelverix.WeekSignViewModel as WeekSignDialogViewModel
import app.pelverix.repo.WeekSignRepository
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 获取签到奖励
 */
fun WeekSignDialogViewModel.signToday(isAuto: Boolean) = viewModelScope.launch {
    (ServiceLocator.get(WeekSignRepository::class.java) ?: return@launch).getSignInReward()?.let {
        when (it.resCode) {
            200 -> {
                rewardResult.setValue(it)

                // The reload runs in its own coroutine, so the outer one finishes without waiting
                // for it.
                viewModelScope.launch {
                    getSignInData(isAuto)
                }
            }
            408 -> {
                HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.b16), 0, 0L, 6)
            }
            2007 -> {
                HelloToast.showTextToastDelayedDefault(ResUtils.getString(R.string.bt0), 0, 0L, 6)
            }
            else -> {
                HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.rm), 0, 0L, 6)
            }
        }
    }
}
