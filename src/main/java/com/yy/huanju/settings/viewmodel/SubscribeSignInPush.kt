/*
 * Subscribes to or unsubscribes from sign-in push through WeekSignRepository and reacts to the
 * returned status code. On 200 it sends a report event and updates signInPushStatus. On failure it
 * only shows a toast, so the displayed switch keeps its old value.
 */
package com.yy.huanju.settings.viewmodel

import com.yy.huanju.rewardsystem.report.DailySignInReport
import com.yy.huanju.rewardsystem.report
import com.yy.huanju.util.HelloToast
import app.pelverix.repo.WeekSignRepository
import dora.voice.changer.R
import app.core.AppState
import app.service.ServiceLocator

/**
 * Subscribe or cancel sign-in push notification
 * @param subscribed true means subscribe, false cancel subscribe
 */
suspend fun MessageNotificationViewModel.subscribeSignInPush(subscribed: Boolean) {
    // With no registered repository, the function returns without a toast or a state change, so
    // the caller gets no feedback.
    val api = ServiceLocator.get(WeekSignRepository::class.java) ?: return
    val result = api.setSubscribeFlag(subscribed)
    // 200 is success, 408 gets its own message, and every other code, including unexpected ones,
    // falls through to the generic toast.
    when (result) {
        200 -> {
            // The button_click value is "1" for subscribing and "2" for cancelling, derived from
            // the same flag that then updates the status.
            DailySignInReport
                .ACTION_SWITCH_EVENT
                .report(
                    mutableMapOf(
                        "button_click" to if (subscribed) "1" else "2",
                        "button_from" to "2"
                    )
                )
            signInPushStatus.value = subscribed
        }
        408 -> {
            HelloToast.showTextToastDelayedDefault(
                AppState.getContext().getString(R.string.b16)
            )
        }
        else -> {
            HelloToast.showTextToastDelayedDefault(
                AppState.getContext().getString(R.string.rm)
            )
        }
    }
}
