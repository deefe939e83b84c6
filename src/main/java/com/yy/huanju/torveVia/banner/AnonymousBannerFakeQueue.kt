/*
 * Implements BannerQueue as a placeholder that holds at most one pending AnonBannerParams and
 * shows the anonymous banner dialog itself. The scheduler's QueueObserver calls tryShowNext, which
 * hands off to showBannerIfValid. That method consumes the entry, reports onQueueStart, then
 * checks the entry's age, the current scene and the fragment manager. It then either shows
 * AnonymousBannerFragment or calls the entry's cancel listener. When bannerExposedData turns
 * false, the observer is told the queue finished so scheduling can continue.
 * AnonymousBannerComponent also writes and clears currentEntry.
 */
package com.yy.huanju.torveVia.banner

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import anonymous.banner.AnonBannerManager
import anonymous.banner.AnonBannerParams
import app.anonymous.quiz.AnonymousQuizService
import app.room.session.RoomSessionManager
import app.ui.gift.BannerQueue
import app.ui.gift.QueueObserver
import app.callbacks.RennoRexUtils as MyUserInfo
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.statistics.banner.BannerReport
import app.core.AppState
import lib.arch.mvvm.livedata.observeAlive
import app.livestats.StatisManager
import app.logging.Logger
import app.service.ServiceLocator
import java.util.concurrent.TimeUnit

/**
 * Fixed value returned by priority() for the scheduler's ordering.
 */
private const val FAKE_BANNER_PRIORITY = 3

private const val TAG = "anonymous_entry"

/**
 * 伪队列：接入 [BannerQueue] 调度，本身不持有真正的 Banner。
 * 监听 [AnonBannerManager.bannerExposedData]，变为 false 时通知调度继续。
 * 负责真正展示弹窗 [AnonymousBannerFragment]。
 */
class AnonymousBannerFakeQueue(private val lifecycleOwner: LifecycleOwner) : BannerQueue {


    var currentEntry: AnonBannerParams? = null
    var observer: QueueObserver? = null
        /**
         * Writable only through setObserver, which the scheduler calls.
         */
        @JvmName("assignObserver") private set

    init {
        AnonBannerManager.bannerExposedData.observeAlive(lifecycleOwner) {
            // Only a false value reports completion, and only if the observer allows this queue to
            // work; with no observer, nothing is called.
            if (!it) {
                val shouldCallback =
                    observer?.canWork(this) ?: true
                if (shouldCallback) {
                    Logger.e(TAG, "on banner showed = $it")
                    observer?.onQueueFinished(this)
                }
            }
        }
    }

    override fun release() {
        currentEntry = null
        // Drops the pending entry and still reports completion so the scheduler does not wait on
        // this queue.
        observer?.onQueueFinished(this)
    }

    override fun setObserver(observer: QueueObserver) {
        this.observer = observer
    }

    override fun tryShowNext(): Boolean {
        // Returns true whenever an entry was handed off, even if showBannerIfValid then cancels
        // it.
        return if (currentEntry != null) {
            showBannerIfValid()
            true
        } else {
            false
        }
    }

    /**
     * 仅保证最新值有效
     */
    fun showBannerIfValid() {
        val target = currentEntry ?: return
        // Consumed before any check, so each entry is attempted at most once and a failed attempt
        // is not retried.
        currentEntry = null
        observer?.onQueueStart(this)
        // Example: an entry stamped at 0 ms and checked at 12000 ms gives 12000 >= 10000, so it is
        // abandoned and canceled.
        if (System.currentTimeMillis() - target.lastShownTime >= TimeUnit.SECONDS.toMillis(10L)) {
            target.viewModel?.logAbandonShow("expired(10s) locally ")
            target.canceledListener.onCanceled()
            return
        }
        // The conditions short-circuit in order: statusData needs active observers,
        // AnonBannerManager must allow showing, the app must not be resumed and the user must not
        // be in a room.
        val needDisplay: Boolean =
            AnonBannerManager.statusData.hasActiveObservers() &&
                    AnonBannerManager.canShowBanner() &&
                    !AppState.resumed &&
                    !RoomSessionManager.getInstance().isInRoom && run {
                val context = AppState.getContext()
                val isParentCtrl: Boolean = SharePrefManager.isParentsCtrlOpen(context)
                val isAdult: Boolean =
                    SharePrefManager.getRealNameAuthCheckStatus(context) == 3 && SharePrefManager.getMinorStatus(
                        context
                    ) != 1
                val isTeenagerCtrl: Boolean = SharePrefManager.isTeenagerCtrlOpen()
                SharePrefManager.getRealNameAuthCheckStatusFromServer(context)
                // Blocked when teenager control is on together with either parent control or the
                // adult check.
                if ((isParentCtrl || isAdult) && isTeenagerCtrl) {
                    return@run false
                }
                if (SharePrefManager.getRealNameAuthCheckStatusFromServer(context) == 3) {
                    return@run false
                }
                // The final requirement is a registered quiz service whose quiz has not ended.
                val anonymousQuizService: AnonymousQuizService? =
                    ServiceLocator.get(AnonymousQuizService::class.java)
                return@run anonymousQuizService != null && !anonymousQuizService.isQuizEnded()
            }
        if (!needDisplay) {
            target.viewModel?.logAbandonShow("scene not valid")
            target.canceledListener.onCanceled()
            return
        }
        val fm = target.fragmentManager
        // A destroyed manager cannot host the dialog, so the entry is canceled instead.
        if (fm != null && !fm.isDestroyed) {
            val gender = MyUserInfo.getGender()
            val bundle = Bundle()
            bundle.putInt("key_gender", gender)
            val fragment = AnonymousBannerFragment()
            fragment.arguments = bundle
            // This tag is the one AnonymousBannerComponent.closeDialog uses to find and dismiss
            // the dialog.
            fragment.show(fm, AnonymousBannerFragment::class.java.name)
            val report = BannerReport.BANNER_ACTION_1
            val map = LinkedHashMap<String, String>()
            map["action"] = report.action.toString()
            map["push_type"] = 3.toString()
            StatisManager.instance.reportEvent("0109004", map)
        } else {
            target.viewModel?.logAbandonShow("fragmentManager invalid")
            target.canceledListener.onCanceled()
        }
    }

    override fun priority(): Int {
        return FAKE_BANNER_PRIORITY
    }
}
