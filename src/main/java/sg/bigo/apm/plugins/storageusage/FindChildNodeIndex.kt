/*
 * Compares a node's name against a fixed name, giving the sign a binary search needs.
 */
package sg.bigo.apm.plugins.storageusage

import app.storage.trie.FileNode

internal class FindChildNodeIndex(val name: String) : (FileNode) -> Int {
    override fun invoke(node: FileNode): Int {
        return node.getName().compareTo(name)
    }

}
