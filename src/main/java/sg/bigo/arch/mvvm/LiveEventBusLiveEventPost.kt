package sg.bigo.arch.mvvm

import app.core.arch.livedata.LiveEvent

/**
 * Deferred post of value to the event given as holder; the value may be null.
 */
private class LiveEventBusLiveEventPost(holder: LiveEvent, private val value: Any?) :
    () -> Unit {
    // Never assigned from the constructor argument, so it stays null.
    private val holder: LiveEvent? = null

    override fun invoke() {
        // The owning event is never stored, so this always fails.
        throw NullPointerException()
    }
}
