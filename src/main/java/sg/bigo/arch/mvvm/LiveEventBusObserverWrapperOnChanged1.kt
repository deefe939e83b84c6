/*
 * Builds a line naming a received message; a null message prints as null.
 */
package sg.bigo.arch.mvvm

private class LiveEventBusObserverWrapperOnChanged1(private val t: Any?) :
    () -> String {
    override fun invoke(): String = "message received: $t"
}
