/*
 * Builds text reporting a failure while handling a received message.
 */
package sg.bigo.arch.mvvm

private class LiveEventBusObserverWrapperOnChanged3(private val t: Any?) :
    () -> String {
    override fun invoke(): String = "error on message received: $t"
}
