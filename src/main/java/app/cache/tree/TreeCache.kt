package app.cache.tree

/**
 * The app's red-dot tree. Nodes are attached by path; a change to one node refreshes it and every
 * node above it, up to the root, whose count is the total.
 */
object TreeCache {
    @JvmField
    val tree = CacheNode("")

    private fun find(path: String): CacheNode? {
        var node: CacheNode = tree
        for (name in path.split('/')) {
            node = node.children[name] ?: return null
        }
        return node
    }

    private fun findOrCreate(path: String): CacheNode {
        var node: CacheNode = tree
        var nodePath = ""
        for (name in path.split('/')) {
            nodePath = if (nodePath.isEmpty()) name else "$nodePath/$name"
            val parent = node
            node = parent.children.getOrPut(name) { CacheNode(nodePath).also { it.parent = parent } }
        }
        return node
    }

    private fun refreshUp(node: CacheNode?) {
        var current = node
        while (current != null) {
            current.refresh()
            current = current.parent
        }
    }

    /**
     * Puts the node at its path. A node already there hands over its children and state, and
     * the new node's view and visitors take its place.
     */
    fun attachNode(node: CacheNode) {
        val old = findOrCreate(node.path)
        val parent = old.parent ?: return
        node.isChecked = node.isChecked || old.isChecked
        if (node.ownCount == 0) {
            node.ownCount = old.ownCount
        }
        for ((name, child) in old.children) {
            child.parent = node
            node.children[name] = child
        }
        if (node.view == null) {
            node.view = old.view
        }
        for (visitor in old.visitors) {
            if (visitor !in node.visitors) {
                node.visitors.add(visitor)
            }
        }
        node.parent = parent
        parent.children[node.path.substringAfterLast('/')] = node
        refreshUp(node)
    }

    fun refreshNode(path: String) {
        refreshUp(find(path))
    }

    /** Detaches the node with its children and refreshes the nodes above it. */
    fun removeNode(path: String) {
        val node = find(path) ?: return
        val parent = node.parent ?: return
        parent.children.remove(path.substringAfterLast('/'))
        node.parent = null
        refreshUp(parent)
    }

    fun setNodeChecked(path: String, checked: Boolean) {
        val node = findOrCreate(path)
        node.isChecked = checked
        refreshUp(node)
    }

    fun setNodeCount(path: String, count: Int) {
        val node = findOrCreate(path)
        node.ownCount = count
        refreshUp(node)
    }
}
