/*
 * Keeps one app-wide queue of main-screen popups and shows them one at a time on the top
 * MainActivity. New popups are handed to an AddPopupTask run on the main thread, and
 * postPendingTask posts ResumePopupTask to the main handler. showNextPopup then sorts the shared
 * pendingPopups list with PopupPriorityComparator and shows the head. Companion fields hold the
 * shared state: the popup on screen, the pending list and a stop flag.
 */
package com.yy.huanju.mainpopup

import app.logging.Logger
import q.y.a.popup.AddPopupTask
import q.y.a.popup.PopupPriorityComparator
import q.y.a.popup.ResumePopupTask
import app.popup.queue.MainPopup
import app.popup.queue.PopupCallback
import app.popup.queue.PopupTaskQueue
import com.draravik.MainActivity
import java.util.Collections
import java.util.LinkedList
import app.core.AppState
import app.core.MainThreadHandler
import app.threading.runOnMainThread

class MainPopupManager private constructor() {

    companion object {
        @JvmField val instance = MainPopupManager()
        /**
         * While this is non-null, showNextPopup returns without showing anything, so only one
         * popup is on screen at a time.
         */
        @JvmField var currentPopup: MainPopup? = null
        @JvmField val pendingPopups = LinkedList<MainPopup>()
        /**
         * When true, pending popups stay in the list untouched until the flag is cleared.
         */
        @JvmField var queueStopped = false

        /** The queue's pending-task callback: posts the next popup; a reset builds its new queue with it too. */
        @JvmField val createPendingPopup: (Map<Int, Any>) -> Unit = {
            Logger.e("MainPopupManager", "createPendingTask -> ")
            instance.postPendingTask()
        }

        @JvmField var pendingQueue : PopupCallback = PopupTaskQueue(createPendingPopup)

        fun addPopup(mainPopup: MainPopup) = instance.addPopup(mainPopup)
        fun addPopupWithJudge(mainPopup: MainPopup, judge: () -> Boolean) = instance.addPopupWithJudge(mainPopup, judge)
        fun postPendingTask() = instance.postPendingTask()
    }

    fun addPopup(mainPopup: MainPopup) {
        // The judge always returns true, so the popup is queued with no extra condition.
        addPopupWithJudge(mainPopup) { true }
    }

    /**
     * 增加弹窗，弹窗会进入优先级队列中，按照优先级依次展示
     * @param mainPopup 当前要展示的弹窗
     * @param judge 弹窗的判断条件
     */
    fun addPopupWithJudge(mainPopup: MainPopup, judge: () -> Boolean) {
        runOnMainThread(AddPopupTask(mainPopup, judge))
    }

    fun postPendingTask() {
        // Posting runs the resume task on a later main-loop turn instead of inside the caller; the
        // same shared task instance is posted each time.
        MainThreadHandler.MainHandler.post(ResumePopupTask.instance)
    }

    fun showNextPopup() {
        var activity = AppState.getTopActivity()
        val mainActivity = activity as? MainActivity
        Logger.e("MainPopupManager", "innerPopup: $mainActivity")

        // Each guard returns without removing anything, so a popup blocked here stays pending for
        // a later call.
        if (currentPopup != null) {
            Logger.e("MainPopupManager", "innerPopup return, current: $currentPopup")
            return
        }

        if (mainActivity == null) {
            return
        }

        if (!mainActivity.isRunning) {
            Logger.e("MainPopupManager", "innerPopup current activity is not resume")
            return
        }

        if (queueStopped) {
            Logger.e("MainPopupManager", "innerPopup return, the queue is stopped.")
            return
        }

        var current: MainPopup? = null
        if (!pendingPopups.isEmpty()) {
            try {
                // The list is re-sorted on each call because popups are appended in arrival order;
                // the head after sorting is the one the comparator ranks first.
                Collections.sort(pendingPopups, PopupPriorityComparator.instance)
                if (!pendingPopups.isEmpty()) {
                    // If sorting or removal throws, current stays null and nothing is shown.
                    current = pendingPopups.removeAt(0)
                }
            } catch (ex: Exception) {
            }
        }

        Logger.e("MainPopupManager", "innerPopup: current: $current")
        if (current != null) {
            currentPopup = current
            current.show(mainActivity)
        }
    }
}
