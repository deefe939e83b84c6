/*
 * Shows a slide hint dialog at most once per instance and only when the feed type is 1. It is also
 * limited to three showings overall, at least seven days apart, and never after the user has slid.
 * Each showing stores the time and count and schedules dismissRunnable to close the hint after ten
 * seconds. The dialog's dismiss callback releases the guide and cancels that runnable.
 */
package com.yy.huanju.guide

import androidx.fragment.app.FragmentActivity
import app.guide.DismissSlideGuideRunnable
import app.guide2.GuideView
import app.pref.Preferences
import com.yy.huanju.component.feed.RoomFeedService
import app.core.AppState
import app.core.MainThreadHandler

class SlideGuideView : GuideView() {

    var hasShown = false

    @JvmField
    var guideDialog: SlideGuideDialog? = null

    // 7天
    val intervalMs = 7 * 24 * 60 * 60 * 1000

    val dismissRunnable = DismissSlideGuideRunnable(this)

    override fun onContentInit() {
    }

    override fun canCreate(): Boolean {
        val feedType = RoomFeedService.feedType

        // Example: count 2, last shown eight days ago and hasSlide false allows creation; a count
        // of 3 blocks it permanently.
        return feedType == 1
                && Preferences.appStatus.slideGuideCount.get() < 3
                && System.currentTimeMillis() - Preferences.appStatus.slideGuideTime.get() > intervalMs
                && !Preferences.appStatus.hasSlide.get()
    }


    override fun onContentRefresh(first: Int, second: Int) {
        if (hasShown) return
        hasShown = true

        guideDialog = SlideGuideDialog()
        guideDialog?.setOnDismiss {
            release()
            guideDialog = null
            MainThreadHandler.MainHandler.removeCallbacks(dismissRunnable)
        }

        // embedActivity可能为null
        val embedActivity = AppState.getTopActivity()

        if (embedActivity is FragmentActivity) {
            embedActivity.supportFragmentManager?.let { fm ->
                (fm.findFragmentByTag("SlideGuideDialog") as? SlideGuideDialog)?.dismiss()
                guideDialog?.show(fm, "SlideGuideDialog")
            }
        }

        // Time and count are updated even when no FragmentActivity was on top and nothing was
        // shown.
        Preferences.appStatus.slideGuideTime.set(System.currentTimeMillis())
        Preferences.appStatus.slideGuideCount.set(Preferences.appStatus.slideGuideCount.get() + 1)

        MainThreadHandler.MainHandler.postDelayed(dismissRunnable, 10 * 1000)
    }

    override fun canAttach(): Boolean {
        return true
    }

}
