package app.cache.tree

/** Sets a node's red dot when run, for callers off the main thread. */
class NodeUpdateTask(private val treeCache: TreeCache, private val path: String, private val checked: Boolean) : Runnable {
    override fun run() {
        treeCache.setNodeChecked(path, checked)
    }
}
