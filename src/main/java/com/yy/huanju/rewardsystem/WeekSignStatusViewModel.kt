/*
 * Decides when to fetch the weekly sign-in status and keeps the result in signInStatus.
 * setSignInDays either queues a DailySignPopup or calls requestShowReward. The choice depends on
 * visitor mode, the newSignIn flag, the day of the last request and nextShowTime.
 * requestShowReward stores the config and nextShowTime for later checks.
 */
package com.yy.huanju.rewardsystem

import app.callbacks.RennoRexUtils
import app.download2.DateUtils2
import app.lifecycle.viewmodel.SafeLiveData
import app.logging.Logger as LogUtils
import app.popup.newuser.DailySignPopup
import app.pref.Preferences
import app.service.ServiceLocator
import com.yy.huanju.config.HelloAppConfig
import com.yy.huanju.mainpopup.MainPopupManager
import app.pelverix.WeekSignViewModelBase
import app.pelverix.repo.WeekSignRepository
import app.pelverix.repo.model.WeekSignConfig
import com.yy.huanju.visitor.VisitorStateManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WeekSignStatusViewModel : WeekSignViewModelBase() {

    /**
     * Time of the last requestShowReward call. A value of 0 means no request yet, and
     * setSignInDays compares it by calendar day.
     */
    private var lastRequestTime = 0L
    var nextShowTime = 0L

    val signInStatus = SafeLiveData<WeekSignConfig?>()

    override fun setSignInDays(signDays: Int) {
        if (VisitorStateManager.isEnabled("checkShowReward")) {
            MainPopupManager.addPopupWithJudge(DailySignPopup(null)) {
                false
            }
        } else {
            val now = System.currentTimeMillis()

            if (HelloAppConfig.INSTANCE.newSignIn) {
                // This holds the stored newSignInTime. A value of 0 triggers a request, and any
                // other value queues the popup instead.
                val uid = Preferences.UserPrefHolder.instance.newSignInTime.get()
                if (uid == 0L) {
                    requestShowReward(RennoRexUtils.getMyUid())
                } else {
                    MainPopupManager.addPopupWithJudge(DailySignPopup(null)) {
                        false
                    }
                }
            } else if (lastRequestTime == 0L || !DateUtils2.isSameDay(lastRequestTime)) {
                // Reached when there has been no request yet or the last one was on another day. A
                // request made earlier today falls through to the nextShowTime check.
                requestShowReward(RennoRexUtils.getMyUid())
            } else if (nextShowTime != 0L && now >= nextShowTime) {
                // same day: only ask again once the next sign-in time has been reached
                requestShowReward(RennoRexUtils.getMyUid())
            }
        }
    }

    override fun setSubscribeStatus(subscribeStatus: Byte) {
        // Only status 0 clears signInStatus; other values leave it unchanged.
        if (subscribeStatus == 0.toByte()) {
            signInStatus.setValue(null)
        }
    }

    fun requestShowReward(uid: Int) {
        // loaded blocks overlapping requests. It is set before the launch and cleared once a
        // response arrives.
        if (loaded) return
        loaded = true

        lastRequestTime = System.currentTimeMillis()
        // The uid is logged as unsigned 32-bit, so -1 shows as 4294967295.
        LogUtils.e("WeekSignStatus", "requestShowReward:${uid.toLong() and 0xffffffffL}")

        viewModelScope.launch {
            (ServiceLocator.get(WeekSignRepository::class.java) ?: return@launch)
                .getSignConfig()?.let {
                    loaded = false

                    when (it.resCode) {
                        200 -> {
                            signInStatus.setValue(it.signConfig)
                            // nextShowTime is set from nextSignInTs only when signInStatus is 0.
                            it.signConfig?.takeIf {
                                it.signInStatus == 0.toByte()
                            }?.apply {
                                nextShowTime = it.nextSignInTs
                            }
                        }
                        else -> {
                            LogUtils.e(
                                "WeekSignStatus",
                                "getSignData failed=${it.resCode}, sign=${it.signConfig?.isSignInToday}"
                            )
                            signInStatus.setValue(null)
                        }
                    }
                }
        }
    }
}
