/*
 * Turns the sign-in push subscription on or off through WeekSignRepository, whose setSubscribeFlag
 * returns a result code. On 200 the switch is reported and signedIn takes the requested flag. Code
 * 408 and every other code show a toast and leave signedIn as it was.
 */
package com.yy.huanju.rewardsystem

import app.core.AppState
import app.service.ServiceLocator
import app.pelverix.WeekSignViewModel as WeekSignDialogViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.pelverix.repo.WeekSignRepository
import com.yy.huanju.rewardsystem.report.DailySignInReport
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R

/**
 订阅签到推送
 */
fun WeekSignDialogViewModel.subscribeSignInPush(subscribed: Boolean) = viewModelScope.launch {
    (ServiceLocator.get(WeekSignRepository::class.java) ?: return@launch).setSubscribeFlag(subscribed).let {
        when (it) {
            200 -> {
                DailySignInReport.ACTION_SWITCH_EVENT.report(mutableMapOf<String, String>().apply {
                    // button_click is 1 when subscribing and 2 when unsubscribing, and button_from
                    // is always 1.
                    this["button_click"] = if (subscribed) "1" else "2"
                    this["button_from"] = "1"
                })
                signedIn.setValue(subscribed)
            }
            408 -> {
                HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.b16), 0, 0L, 6)
            }
            else -> {
                HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.rm), 0, 0L, 6)
            }
        }
    }
}
