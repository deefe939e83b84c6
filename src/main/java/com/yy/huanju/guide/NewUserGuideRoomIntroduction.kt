/*
 * Shows a one-time room introduction as a web dialog to new users and reports statistics when it
 * opens and when the user answers the leave prompt. The first onContentRefresh opens the web
 * dialog. Its close button opens a leave-confirmation dialog instead of closing it directly. It
 * also registers this guide on the host's lifecycle so both dialogs are closed when the host is
 * destroyed. Every dismissal of the web dialog runs hideGuide, which unregisters the observer,
 * stores the shown flag and releases the guide. Boolean flags keep showing, hiding and quit
 * reporting to at most once per instance.
 */
package com.yy.huanju.guide

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.guide2.GuideView
import app.media.transfer.ViewLayoutUtils
import app.misc.isActivityAlive
import app.pref.Preferences
import app.room.session.RoomSessionManager
import app.logging.ScreenUtils
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.webcomponent.WebViewDialog
import com.yy.huanju.widget.dialog.CommonDialogV3
import app.core.AppState
import app.apm.util.AppUtils2
import app.livestats.StatisManager
import java.util.HashMap

class NewUserGuideRoomIntroduction : GuideView(), LifecycleObserver {
    private var mIsWebGuideShowed = false
    private var mWebViewDialog: WebViewDialog? = null
    private var mQuitConfirmDialog: CommonDialogV3? = null
    /**
     * 是否正在隐藏提示的标志
     */
    private var mIsHidingGuide = false
    /**
     * 是否已经 report 用户操作的标志
     */
    private var mIsWebGuideReported = false

    override fun onContentInit() {

    }

    override fun canCreate(): Boolean {
        // The shown preference is set only in hideGuide, so once the guide has been dismissed it
        // is never created again.
        return app.helper.isNewUser2() && !Preferences.appGuide.roomIntroductionShown.get()
    }

    override fun onContentRefresh(first: Int, second: Int) {
        // onContentRefresh can run repeatedly, but showWebDialog is attempted only once, even if
        // it returns early because the activity is dead.
        if (!mIsWebGuideShowed) {
            mIsWebGuideShowed = true
            showWebDialog()
        }
    }

    private fun hideGuide() {
        // The web dialog's onDismiss can be reached from several paths (leave confirmation,
        // onDestroy), so this guard keeps the cleanup from running twice.
        if (mIsHidingGuide) {
            return
        }
        mIsHidingGuide = true

        val context = mContentView.context
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)

        mWebViewDialog = null

        // Persisting the flag here makes canCreate false from now on.
        Preferences.appGuide.roomIntroductionShown.set(true)

        this.release()
    }

    /**
     * Only the first answer is reported: window_action is 1 for leave and 0 for cancel, and roomid
     * falls back to "0" when there is no current room.
     */
    fun reportQuitEvent(isQuit: Boolean) {
        if (!mIsWebGuideReported) {
            mIsWebGuideReported = true

            val map: HashMap<String, String> = HashMap(2)
            val room = RoomSessionManager.getInstance().currentRoom
            val roomId = room?.roomId?.toString() ?: "0"
            map["roomid"] = roomId
            map["window_action"] = (if (isQuit) 1 else 0).toString()
            StatisManager.InstanceHolder.instance.reportEvent("0103149", map)

        }
    }

    /**
     * 展示 WebDialog
     */
    private fun showWebDialog() {
        // Returns without showing anything when the content view or its context is gone or the
        // activity is no longer alive.
        val context = mContentView?.context ?: return
        if (!isActivityAlive(context)) {
            return
        }
        ScreenUtils.init()
        // Dialog is 80% of screen width with height width / 0.69, e.g. a 1080 px screen gives
        // width 864 and height 1252.
        val width = (ScreenUtils.screenWidth * 0.8).toInt()
        val height = (width / 0.69).toInt()
        val dialog = WebViewDialog.newInstance(
            "https://h5-static.example/live/app-19050/guide.html",
            width, height
        )
        dialog.requireArguments().putInt("key_fake_uir", 783380)
        dialog.requireArguments().putBoolean("key_is_transparent", true)

        // Every way the web dialog closes ends in hideGuide, which is what persists the shown
        // flag.
        dialog.onDismiss = { hideGuide() }
        val activity = AppState.getTopActivity()
        // The dialog is shown only when the top activity is a BaseActivity, but the cancel
        // handler, observer registration and open statistic below still run otherwise.
        if (activity is BaseActivity<*>) {
            dialog.show(activity.supportFragmentManager, "WebViewDialog")
        }
        dialog.setOnClickCancel {
            val topActivity = ViewLayoutUtils.getActivityFromContext(it.context)
            if (!isActivityAlive(topActivity)) {
                return@setOnClickCancel
            }
            val quitStr = AppUtils2.getString2(dora.voice.changer.R.string.m7)
            val leave = AppUtils2.getString2(dora.voice.changer.R.string.b62)
            // Leaving closes the web dialog, which in turn triggers hideGuide through onDismiss.
            val dismissFunction = {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                reportQuitEvent(true)
            }
            // Cancelling keeps the web guide open; because reporting happens once, a later leave
            // after a cancel is not reported.
            val cancelFunction = {
                mQuitConfirmDialog = null
                reportQuitEvent(false)
            }
            val quitConfirmDialog = CommonDialogV3.create(
                null, quitStr, Gravity.CENTER, leave, dismissFunction, true,
                null, null, false, null, false, null, null, null, false, null,
                true, cancelFunction, true, null, true
            )
            // The confirmation is kept in mQuitConfirmDialog only when it was actually shown, so
            // onDestroy only dismisses a shown dialog.
            val topFragmentActivity = AppState.getTopActivity() as? FragmentActivity
            topFragmentActivity?.let {
                quitConfirmDialog.show(it.supportFragmentManager)
                this.mQuitConfirmDialog = quitConfirmDialog
            }
        }
        // Observing the content view's context ties onDestroy to the host activity; hideGuide
        // removes this observer again.
        mWebViewDialog = dialog
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)

        val map: HashMap<String, String> = HashMap(2)
        val room = RoomSessionManager.getInstance().currentRoom
        val tag = room?.tag?.toInt() ?: 0

        // Tags 1 and 2 pass through unchanged; every other tag, including 0 for no current room,
        // is reported as 0, e.g. tag 5 gives is_game "0".
        val type: Int = when (tag) {
            0 -> {
                0
            }
            1 -> {
                1
            }
            2 -> {
                2
            }
            else -> {
                0
            }
        }
        val roomId = room?.roomId?.toString() ?: "0"
        map["roomid"] = roomId

        map["is_game"] = type.toString()
        StatisManager.InstanceHolder.instance.reportEvent("0103147", map)
    }

    override fun canAttach(): Boolean {
        return true
    }

    /**
     * Dismissing the web dialog here also runs hideGuide; the quit dialog uses
     * dismissAllowingStateLoss because the host may already have saved its state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val dialog = mWebViewDialog
        if (dialog?.isShowing == true) {
            dialog.dismiss()
        }
        mWebViewDialog = null

        val quitDialog = mQuitConfirmDialog
        if (quitDialog?.isShowing == true) {
            quitDialog.dismissAllowingStateLoss()
        }
    }
}
