/*
 * Requests the entrance's first page, then reschedules this same runnable on the main handler 30
 * seconds later.
 */
package app.room.slide.entrance

import com.yy.huanju.component.feed.entrance.CalvaViaEntranceManager
import app.core.MainThreadHandler

/**
 * @Description
 * 每 30 秒重复执行的刷新 task
 */
class CalvaViaRefreshTask : Runnable {
    override fun run() {
        CalvaViaEntranceManager.requestFirstPage(false)
        // Removing pending copies first keeps at most one scheduled run of this instance.
        MainThreadHandler.MainHandler.removeCallbacks(this)
        MainThreadHandler.MainHandler.postDelayed(this, 30000)
    }
}
