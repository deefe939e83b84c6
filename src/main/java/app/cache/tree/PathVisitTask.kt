package app.cache.tree

/** Sets a node's count when run, for callers off the main thread. */
class PathVisitTask(private val treeCache: TreeCache, private val path: String, private val count: Int) : Runnable {
    override fun run() {
        treeCache.setNodeCount(path, count)
    }
}
