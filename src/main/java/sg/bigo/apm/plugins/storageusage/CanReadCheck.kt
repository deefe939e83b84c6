/*
 * Reports whether the node's file is readable; if the check throws, it answers false and prints
 * the trace only when AppState.enabled is false.
 */
package sg.bigo.apm.plugins.storageusage

import app.storage.trie.FileNode
import app.core.AppState

internal class CanReadCheck(val node: FileNode) : () -> Boolean {
    override fun invoke(): Boolean {
        return try {
            node.file.canRead()
        } catch (t: Throwable) {
            if (!AppState.enabled) {
                t.printStackTrace()
            }
            false
        }
    }

}
