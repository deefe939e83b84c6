package app.main.core.view

import android.view.View
import app.extension.clickWithFrequencyCheck
import app.misc.checkNetworkConnected

/**
 * Sets a click listener that drops repeated clicks within [duration] ms and passes a click on
 * only while the network is connected (otherwise the network toast is shown).
 */
fun View.clickWithNetworkAndFrequencyCheck(duration: Long = 600L, action: (View) -> Unit) {
    clickWithFrequencyCheck(duration) {
        if (checkNetworkConnected(it.context)) {
            action(it)
        }
    }
}
