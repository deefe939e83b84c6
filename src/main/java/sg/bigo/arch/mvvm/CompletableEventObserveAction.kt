/*
 * A callable holding an EventResult; invoking it throws NullPointerException.
 */
package sg.bigo.arch.mvvm

import app.livedata.EventResult

class CompletableEventObserveAction(private val result: EventResult<*, *>) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
