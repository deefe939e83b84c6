/*
 * Runs one main-page popup through the states IDLE, LOADING, ACTIVE, SUSPEND and DONE, with
 * subclasses drawing the view in showView. Every assignment to state passes through
 * PopupStateProperty, which restarts or cancels the shared TimeoutRunnable, sends stats and
 * notifies the queue. The private listener handed to showView is how the subclass reports back.
 * Its bindLifecycle attaches PopupLifecycleObserver, so the view's creation and destruction move
 * the popup to ACTIVE and DONE.
 */
package com.yy.huanju.mainpopup.common

import androidx.lifecycle.LifecycleOwner
import app.core.MainThreadHandler
import app.lifecycle.binding.MainLifecycleKt
import app.popup.queue.MainPopup
import app.popup.queue.PopupLifecycle
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.mainpopup.common.PopupState.ACTIVE
import com.yy.huanju.mainpopup.common.PopupState.DONE
import com.yy.huanju.mainpopup.common.PopupState.IDLE
import com.yy.huanju.mainpopup.common.PopupState.LOADING
import com.yy.huanju.mainpopup.common.PopupState.SUSPEND
import java.lang.ref.WeakReference

/**
 * 主页弹窗基类：维护弹窗状态并处理超时检查。
 */
abstract class BaseMainPopup : MainPopup {
    /**
     * Set only in bindLifecycle and held weakly; TimeoutRunnable treats a cleared reference as a
     * destroyed view.
     */
    internal var popupView: WeakReference<LifecycleOwner>? = null

    /**
     * Identity hash, used both as the queue id and as the key sent with each state notification.
     */
    val popupKey: Int = hashCode()

    /**
     * Default period of 10 000 ms for every timeout stage; subclasses change it by overriding
     * getTimeoutMillis.
     */
    private var timeoutMillis: Int = 10 * 1000

    internal val timeoutRunnable = TimeoutRunnable(this)

    /**
     * Mirror of the last applied state, which PopupStateProperty compares against to drop repeated
     * assignments.
     */
    internal var currentState: PopupState = IDLE

    var state: PopupState by PopupStateProperty(currentState, this)

    abstract fun showView(activity: BaseActivity<*>, listener: PopupLifecycle)

    open fun shouldShow() = true

    override fun getId() = popupKey

    open fun getTimeoutMillis(): Int = timeoutMillis

    /**
     * Calls made while the popup is LOADING or ACTIVE are ignored, but a popup in IDLE, SUSPEND or
     * DONE can be shown again. A popup refused by shouldShow still passes through LOADING, and the
     * DONE that follows cancels the timeout that LOADING posted.
     */
    override fun show(activity: BaseActivity<*>) {
        if (state == ACTIVE || state == LOADING) {
            return
        }

        /* 切换到 LOADING 状态，同时启动 Loading 超时检查任务 */
        state = LOADING

        if (!shouldShow()) {
            state = DONE
            return
        }

        showView(activity, popupListener)
    }

    /**
     * Removes the pending timeout, then cancel sets DONE, which also detaches the observer and
     * notifies the queue.
     */
    override fun dismiss() {
        MainThreadHandler.handler.removeCallbacks(timeoutRunnable)
        popupListener.cancel()
    }

    override fun toString(): String {
        return "${this.getName()}" +
                "[ popupKey:$popupKey, " +
                "priority:${this.getPriority().value}(${this.getPriority()}), " +
                "state:$state ]"
    }

    /* 弹窗生命周期监听器 */
    private val popupListener = object : PopupLifecycle {
        override fun onShow() {
            // Returning to IDLE leaves the pending timeout in place; when it fires in IDLE it does
            // nothing and is not reposted.
            state = IDLE
        }

        override fun bindLifecycle(view: LifecycleOwner) {
            // A popup already cancelled or timed out gets no observer, so a late view cannot move
            // it back to ACTIVE.
            if (state == DONE) {
                return
            }
            this@BaseMainPopup.popupView = WeakReference(view)
            MainLifecycleKt.addObserverSafely(view.lifecycle, popupLifecycleObserver)
        }

        override fun onFinish() {
            state = SUSPEND
        }

        override fun cancel() {
            state = DONE
        }
    }

    internal val popupLifecycleObserver = PopupLifecycleObserver(this)

    companion object {
        @JvmStatic
        fun rescheduleTimeout(popup: BaseMainPopup) {
            // Removing before posting keeps at most one queued copy, so each call restarts the
            // full period.
            MainThreadHandler.handler.removeCallbacks(popup.timeoutRunnable)
            MainThreadHandler.handler.postDelayed(popup.timeoutRunnable, popup.getTimeoutMillis().toLong())
        }
    }
}
