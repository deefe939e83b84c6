/*
 * Represents one file or directory in a path trie. Each node stores only its own name and its
 * parent, and works out everything else on demand. The full path is built by walking up through
 * the parents and is memoized in the shared pool's path cache. Children come from a sorted
 * directory listing that is made once. A directory's size is the recursive sum of its children's
 * sizes and is also computed once. Nodes attached through existingChildren before the listing are
 * folded into it when it happens.
 */
package sg.bigo.apm.plugins.storageusage

import app.storage.trie.FileNode
import app.storage.trie.NodeCachePool
import java.util.Collections

internal class CanonicalFileNode(
    private val nodeName: String,
    private val parentNode: CanonicalFileNode?,
    pool: NodeCachePool
) : FileNode(pool) {
    private val childrenLazy = lazy {
        // The flag is set before the listing, so it reads true even when the listing comes back
        // null or empty.
        childrenLoaded = true
        val list = file.list()
        if (list == null || list.isEmpty()) {
            emptyList<FileNode>()
        } else {
            // Sorting gives the children alphabetical order, so a listing of ["b", "a"] becomes
            // ["a", "b"].
            if (list.size > 1) {
                list.sort()
            }
            val children = ArrayList<FileNode>(list.size)
            list.forEach {
                // Nodes added before the directory was listed are reused
                val cached = existingChildren?.get(it)
                if (cached != null) {
                    children.add(cached)
                } else {
                    children.add(CanonicalFileNode(it, this@CanonicalFileNode, pool))
                }
            }
            // Once merged, the map is dropped, and the returned list is the only record of these
            // children.
            existingChildren = null
            Collections.unmodifiableList(children)
        }
    }
    private val lengthLazy = lazy {
        val f = file
        // A directory sums listChildren, recursing into each child's own cached size, while a file
        // uses its length. The lazy value is fixed after the first call, so later changes on disk
        // are not reflected.
        if (isDirectory) {
            var size = 0L
            listChildren().forEach {
                size += it.getSize()
            }
            size
        } else f.length()
    }
    @JvmField
    var existingChildren: Map<String, FileNode>? = null
    @JvmField
    var childrenLoaded = false

    override fun getPath(): String {
        // A node without a parent is the root, and its path is "/".
        parentNode ?: return "/"
        var path = pool.pathCache.get(this)
        if (path == null) {
            // The parent's path is resolved before the shared buffer is reset. This way the
            // recursive call has finished with the buffer before this node writes into it.
            val parentPath = parentNode.getPath()
            path = pool.buffer.run {
                setLength(0)
                // This avoids a double slash under the root: parent "/" with name "data" gives
                // "/data", while parent "/data" with name "app" gives "/data/app".
                if (parentPath == "/") {
                    append(parentPath).append(nodeName).toString()
                } else {
                    append(parentPath).append('/').append(nodeName).toString()
                }
            }
            pool.putPath(this, path)
        }
        return path
    }

    override fun listChildren(): List<FileNode> {
        // A readable node uses the cached listing. Otherwise only children already attached
        // through existingChildren are returned, in map order, or an empty list.
        return if (canRead) {
            getChildren()
        } else {
            existingChildren?.asSequence()?.map { it.value }?.toList() ?: emptyList()
        }
    }

    override fun getName(): String {
        return nodeName
    }

    override fun getSize(): Long {
        return lengthLazy.value
    }

    fun getChildren(): List<FileNode> {
        return childrenLazy.value
    }
}
