/*
 * Log message built on demand showing the extra map and whether it appends.
 */
package sg.bigo.sdk.stat.event.common

private class SetExtraMessage(private val extra: Map<String, String>, private val append: Boolean) : Function0<String> {
    override fun invoke() = buildString {
        append("Set Extra: ").append(extra).append(", append: ").append(append)
    }
}
