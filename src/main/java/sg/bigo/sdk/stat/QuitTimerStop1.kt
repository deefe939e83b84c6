/*
 * Supplies a fixed log message for the quit timer stopping.
 */
package sg.bigo.sdk.stat

internal object QuitTimerStop1 : Function0<String> {

    override fun invoke(): String {
        return "QuitTimer stop"
    }
}
