/*
 * Runs when a popup's timeout period ends and acts on the state at that moment. LOADING and
 * SUSPEND end as DONE with a timeout stats event, ACTIVE checks whether the bound view still
 * lives, and IDLE does nothing. The task reposts itself only through rescheduleTimeout in the
 * alive check, so an ACTIVE popup is polled once per getTimeoutMillis until its view is gone.
 */
package com.yy.huanju.mainpopup.common

import androidx.lifecycle.Lifecycle
import app.core.MainThreadHandler
import app.livestats.StatisManager
import app.logging.Logger
import com.yy.huanju.mainpopup.common.PopupState.ACTIVE
import com.yy.huanju.mainpopup.common.PopupState.DONE
import com.yy.huanju.mainpopup.common.PopupState.LOADING
import com.yy.huanju.mainpopup.common.PopupState.SUSPEND
import com.yy.huanju.mainpopup.report.PopupReport

/**
 * 负责执行超时任务，按弹窗当前状态处理超时。
 * 状态变成 [DONE] 后停止。
 */
class TimeoutRunnable(private val popup: BaseMainPopup) : Runnable {

    override fun run() {
        when (popup.state) {
            LOADING -> {
                Logger.log(popup.getName(), "Loading timeout.")
                // Setting DONE cancels any queued copy and detaches the observer before the report
                // is sent.
                popup.state = DONE

                val report = PopupReport.LOADING_TIME_OUT
                if (report != PopupReport.UNKNOWN) {
                    val params: MutableMap<String, String> = LinkedHashMap()
                    params["action"] = report.action.toString()
                    StatisManager.instance.reportEvent("0310050", params)
                }
            }

            SUSPEND -> {
                Logger.log(popup.getName(), "Suspend timeout.")
                popup.state = DONE

                val report = PopupReport.SUSPEND_TIME_OUT
                if (report != PopupReport.UNKNOWN) {
                    val params: MutableMap<String, String> = LinkedHashMap()
                    params["action"] = report.action.toString()
                    StatisManager.instance.reportEvent("0310050", params)
                }
            }

            ACTIVE -> {
                checkAliveState()
            }

            // Drops any copy still queued; nothing is reposted.
            DONE -> MainThreadHandler.handler.removeCallbacks(this)

            else -> {}
        }
    }

    /**
     * 存活状态的超时任务，重复检测窗口是否已销毁，已销毁则结束弹窗。
     */
    private fun checkAliveState() {
        if (popup.state != ACTIVE) {
            return
        }

        /* 窗口引用为空，结束弹窗 */
        val popupView = popup.popupView
        // No view was ever bound, so the popup is ended.
        if (popupView == null) {
            popup.state = DONE
            return
        }

        /* 窗口已销毁，修改状态，窗口没销毁，设置下一次超时 */
        val viewState = popupView.get()?.lifecycle?.currentState
        // A null state means the weak reference was cleared. Otherwise the check repeats: with the
        // default 10 000 ms, a view destroyed 3 s after one check is seen at the next check, 7 s
        // later.
        if (viewState == null || viewState == Lifecycle.State.DESTROYED) {
            popup.state = DONE
        } else {
            BaseMainPopup.rescheduleTimeout(popup)
        }
    }
}
