/*
 * Builds a log message, only when invoked, for a failure while turning SIM info into a string,
 * holding the exception and the list.
 */
package sg.bigo.sdk.stat.packer

class SimInfoErrorMessage(
    private val exception: Exception,
    private val simInfoList: List<*>
) : () -> String {

    override fun invoke(): String = StringBuilder().run {
        append("GetSimInfoString Error: ").append(exception)
        append(", simInfo: ").append(simInfoList)
        return@run toString()
    }
}
