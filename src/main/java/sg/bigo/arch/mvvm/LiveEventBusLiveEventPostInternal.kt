package sg.bigo.arch.mvvm

import app.core.arch.livedata.LiveEvent

/**
 * Lazy log text for a post; a null value is written as "null".
 */
private class LiveEventBusLiveEventPostInternal(holder: LiveEvent, private val value: Any?) :
    () -> String {
    // Never assigned from the constructor argument, so it stays null.
    private val holder: LiveEvent? = null

    override fun invoke(): String {
        StringBuilder("post: ").append(value).append(" with key: ")
        // The key would come from the owning event, which is always null here.
        throw NullPointerException()
    }
}
