/*
 * Applies side effects when a popup's state changes. The timeout task is restarted for LOADING,
 * ACTIVE and SUSPEND and cancelled for DONE. Stats events are reported for LOADING, SUSPEND and
 * DONE. Each real change ends by posting a PopupStateTask to the UI thread with the new state and
 * popupKey, which is how the queue learns of it.
 */
package com.yy.huanju.mainpopup.common

import android.os.Looper
import app.util.CommonUtils as UiThread
import app.core.MainThreadHandler
import app.lifecycle.binding.RemoveObserverTask
import app.core.MainThreadHandler.mainHandler
import app.livestats.StatisManager
import q.y.a.popup.PopupStateTask
import com.yy.huanju.mainpopup.common.BaseMainPopup.Companion.rescheduleTimeout
import com.yy.huanju.mainpopup.common.PopupState.ACTIVE
import com.yy.huanju.mainpopup.common.PopupState.DONE
import com.yy.huanju.mainpopup.common.PopupState.LOADING
import com.yy.huanju.mainpopup.common.PopupState.SUSPEND
import com.yy.huanju.mainpopup.report.PopupReport
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 委托类：检测状态的变化以解决一些收尾工作。
 */
class PopupStateProperty(
    initialValue: PopupState,
    private val popup: BaseMainPopup
) : ObservableProperty<PopupState>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: PopupState, newValue: PopupState) {
        val newState = newValue

        // Compared with popup.currentState, not oldValue. An assignment equal to the current state
        // stops here with no timeout restart, report or queue notification. For example, setting
        // DONE twice reports POPUP_DONE only once.
        if (popup.currentState == newState) {
            return
        }
        popup.currentState = newState

        when (newState) {
            ACTIVE -> {
                // In ACTIVE the timeout becomes TimeoutRunnable's periodic check that the view is
                // still alive.
                rescheduleTimeout(popup)
            }

            LOADING -> {
                // Starts the loading deadline; if no view is created within getTimeoutMillis,
                // TimeoutRunnable ends the popup.
                rescheduleTimeout(popup)
                val report = PopupReport.POPUP_LOADING
                if (report != PopupReport.UNKNOWN) {
                    val params: MutableMap<String, String> = LinkedHashMap()
                    params["action"] = report.action.toString()
                    StatisManager.instance.reportEvent("0310050", params)
                }
            }

            SUSPEND -> {
                // Starts the suspend deadline, after which TimeoutRunnable sets DONE.
                rescheduleTimeout(popup)
                val report = PopupReport.POPUP_SUSPEND
                if (report != PopupReport.UNKNOWN) {
                    val params: MutableMap<String, String> = LinkedHashMap()
                    params["action"] = report.action.toString()
                    StatisManager.instance.reportEvent("0310050", params)
                }
            }
            DONE -> {
                MainThreadHandler.handler.removeCallbacks(popup.timeoutRunnable)

                // 移除窗口生命周期监听，非主线程时投递到主线程执行
                popup.popupView?.get()?.lifecycle?.let { lifecycle ->
                    val observer = popup.popupLifecycleObserver
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        mainHandler.post(RemoveObserverTask(lifecycle, observer))
                    } else {
                        lifecycle.removeObserver(observer)
                    }
                }

                val report = PopupReport.POPUP_DONE
                if (report != PopupReport.UNKNOWN) {
                    val params: MutableMap<String, String> = LinkedHashMap()
                    params["action"] = report.action.toString()
                    StatisManager.instance.reportEvent("0310050", params)
                }
            }

            else -> {}
        }

        // 通知队列管理类
        val popupId = popup.popupKey
        // IDLE also reaches this line, because it has no branch of its own above.
        UiThread.runOnUiThread(PopupStateTask(newState, popupId))
    }
}
