/*
 * Moves the popup to ACTIVE when its bound view is created and to DONE when the view is destroyed.
 * If the view is created after the popup already reached DONE, the state stays DONE and a
 * CALLBACK_AFTER_DONE stats event is sent instead.
 */
package com.yy.huanju.mainpopup.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.livestats.StatisManager
import app.logging.Logger
import com.yy.huanju.mainpopup.common.PopupState.ACTIVE
import com.yy.huanju.mainpopup.common.PopupState.DONE
import com.yy.huanju.mainpopup.report.PopupReport

/**
 * 接收显示在 Activity 上的窗口生命周期：创建时将状态置为 [ACTIVE]，销毁时置为 [DONE]。
 */
class PopupLifecycleObserver(private val popup: BaseMainPopup) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        Logger.error(popup.getName(), "onViewCreate -> onCreate")
        if (popup.state == DONE) {
            val report = PopupReport.CALLBACK_AFTER_DONE
            if (report != PopupReport.UNKNOWN) {
                val params: MutableMap<String, String> = LinkedHashMap()
                params["action"] = report.action.toString()
                StatisManager.instance.reportEvent("0310050", params)
            }
        } else {
            popup.state = ACTIVE
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.error(popup.getName(), "onViewDestroy -> onDestroy")
        // Setting DONE here cancels the timeout and, through PopupStateProperty, removes this
        // observer.
        popup.state = DONE
    }
}
