/*
 * Wraps the node file's directory test as a no-argument Boolean function.
 */
package sg.bigo.apm.plugins.storageusage

import app.storage.trie.FileNode

internal class IsDirectoryCheck(val node: FileNode) : () -> Boolean {
    override fun invoke(): Boolean {
        return node.file.isDirectory
    }

}
