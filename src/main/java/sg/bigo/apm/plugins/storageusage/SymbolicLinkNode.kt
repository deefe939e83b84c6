/*
 * Lets a linked directory be walked under the link's own path while its contents come from a
 * canonical trie node. Size, name and summed size are read from that node. Each listed child is
 * wrapped in another link node whose path is built under this one.
 */
package sg.bigo.apm.plugins.storageusage

import app.storage.trie.FileNode
import app.storage.trie.FileTrie
import app.storage.trie.NodeCachePool
import java.io.File

class SymbolicLinkNode(
    val canonicalNode: FileNode,
    private val trie: FileTrie,
    private val parent: SymbolicLinkNode?,
    private val name: String?,
    pool: NodeCachePool
) : FileNode(pool) {
    override fun getPath(): String {
        // A null name is built from the parent's path, or falls back to the base path.
        return (name ?: parent?.let { File(it.getPath(), canonicalNode.getName()).path } ?: canonicalNode.getPath())
    }

    private val _parent by lazy {
        parent ?: file.parentFile?.let { trie.getNode(it) }
    }

    override fun listChildren(): List<FileNode> {
        // Children get a null name, so getPath joins this path with the child's canonical name;
        // for example, link path /a/l and child x give /a/l/x.
        return canonicalNode.listChildren().map {
            SymbolicLinkNode(
                canonicalNode = it,
                trie = trie,
                parent = this,
                name = null,
                pool = pool
            )
        }
    }

    override fun getSize(): Long {
        return canonicalNode.getSize()
    }

    override fun getName(): String {
        return canonicalNode.getName()
    }

    override fun sumSize(filter: (child: FileNode) -> Boolean): Long {
        return canonicalNode.sumSize(filter)
    }
}
