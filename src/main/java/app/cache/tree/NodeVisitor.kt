package app.cache.tree

/** Called with a red-dot node each time its state or one of its children changes. */
interface NodeVisitor {
    fun visit(node: CacheNode)
}
