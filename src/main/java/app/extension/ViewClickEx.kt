package app.extension

import android.os.SystemClock
import android.view.View

/** Sets a click listener that passes the first click on and drops the next ones for [duration] ms. */
fun View.clickWithFrequencyCheck(duration: Long = 600L, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= duration) {
            lastClick = now
            action(it)
        }
    }
}
