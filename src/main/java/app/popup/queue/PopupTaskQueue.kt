/*
 * Collects popup results into a map and passes that map to pendingTask each time the shared
 * PopupPriorityGroup.priorities set is found empty. Calls from other threads are moved to the UI
 * thread, so add runs there. A MainPopup result removes its priority from the shared set.
 */
package app.popup.queue

import android.os.Looper
import app.apm.util.AppUtils2
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PopupTaskQueue(private val pendingTask: (Map<Int, Any>) -> Unit) : PopupCallback {

    // Hands the collected results to pendingTask once no popup priorities are left.
    private class LeftCountObserver(defValue: Int, private val owner: PopupTaskQueue) :
        ObservableProperty<Int>(defValue) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int,
            newValue: Int,
        ) {
            if (newValue == 0) {
                // afterChange runs on every assignment, so each add made after the set is already
                // empty calls pendingTask again with the same map.
                owner.pendingTask(owner.pendingMap)
            }
        }
    }

    private val pendingMap = mutableMapOf<Int, Any>()

    private var leftCount: Int by LeftCountObserver(0, this)

    override fun onResult(key: Int?, value: Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            add(key, value)
        } else {
            AppUtils2.runOnUiThread { add(key, value) }
        }
    }

    fun add(key: Int?, value: Any?) {
        // A null key or value is not stored, but the count is still updated.
        if (key != null && value != null) {
            pendingMap[key] = value
        }
        if (value is MainPopup && PopupPriorityGroup.priorities.contains(value.priority)) {
            PopupPriorityGroup.priorities.remove(value.priority)
        }
        leftCount = PopupPriorityGroup.priorities.size
    }
}
