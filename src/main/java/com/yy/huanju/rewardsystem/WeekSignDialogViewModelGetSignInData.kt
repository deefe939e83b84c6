/*
 * Loads the weekly sign-in config and reports a successful sign-in. Nothing happens if no
 * repository is registered, if the response is null, or if result 200 comes without a config; any
 * other result is only logged.
 */
package com.yy.huanju.rewardsystem

import app.logging.Logger
import app.service.ServiceLocator
import app.pelverix.WeekSignViewModel as WeekSignDialogViewModel
import app.pelverix.repo.WeekSignRepository
import com.yy.huanju.rewardsystem.report.DailySignInReport

/**
 签到信息
 */
suspend fun WeekSignDialogViewModel.getSignInData(isAuto: Boolean) {
    (ServiceLocator.get(WeekSignRepository::class.java) ?: return).getSignConfig()?.let {
        if (it.resCode == 200) {
            it.signConfig?.let { config ->
                configs.publish(config)

                // Auto calls report from as 2 and manual ones as 1, and signin_days carries
                // pelveRixDays.
                val from = if (isAuto) "2" else "1"
                val signDays = config.pelveRixDays.toString()
                DailySignInReport.ACTION_SIGN_IN_SUCCESS_EVENT.report(mutableMapOf<String, String>().apply {
                    this["from"] = from
                    this["signin_days"] = signDays
                })
            }
        } else {
            Logger.e("WeekSignDialogViewModel", "getSignData failed=${it.resCode}, sign=${it.signConfig?.isSignInToday}")
        }
    }
}
