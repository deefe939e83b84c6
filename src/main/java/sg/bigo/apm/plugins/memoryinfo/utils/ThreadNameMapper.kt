/*
 * Maps a thread to its name with each regex match replaced by "**".
 */
package sg.bigo.apm.plugins.memoryinfo.utils

internal class ThreadNameMapper(private val regex: Regex) : (Thread) -> String {
    override fun invoke(thread: Thread): String {
        return regex.replace(thread.name, "**")
    }
}
