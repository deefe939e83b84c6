/*
 * Builds text reporting a class cast failure on a received message.
 */
package sg.bigo.arch.mvvm

private class LiveEventBusObserverWrapperOnChanged2(private val t: Any?) :
    () -> String {
    override fun invoke(): String = "class cast error on message received: $t"
}
