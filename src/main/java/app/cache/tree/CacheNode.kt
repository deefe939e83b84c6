package app.cache.tree

import android.view.View
import android.widget.TextView

/**
 * One node of the red-dot tree, addressed by a path such as "hello/mine/gift". Its count is its
 * own count (or 1 when checked) plus the counts of its children; the optional view shows the dot.
 */
class CacheNode(val path: String) {
    var view: View? = null
    val visitors: MutableList<NodeVisitor> = ArrayList()
    val children: MutableMap<String, CacheNode> = LinkedHashMap()
    var parent: CacheNode? = null

    /** The node's own red dot. */
    var isChecked: Boolean = false

    /** The node's own number, used instead of the dot when positive. */
    var ownCount: Int = 0

    /** Forces the view shown whatever the count (the mine page's dress-up node). */
    @JvmField
    var visible: Boolean = false

    constructor(path: String, view: View?) : this(path) {
        this.view = view
    }

    constructor(path: String, visitor: NodeVisitor) : this(path) {
        visitors.add(visitor)
    }

    val count: Int
        get() {
            var result = if (ownCount > 0) ownCount else if (isChecked) 1 else 0
            for (child in children.values) {
                result += child.count
            }
            return result
        }

    /** Shows the count on the view and tells the visitors. */
    fun refresh() {
        val count = count
        view?.let {
            if (it is TextBadge && it is TextView) {
                it.text = if (count > 99) "99+" else count.toString()
            }
            it.visibility = if (count > 0 || visible) View.VISIBLE else View.GONE
        }
        for (visitor in ArrayList(visitors)) {
            visitor.visit(this)
        }
    }

    override fun toString(): String = "CacheNode(path=$path, checked=$isChecked, count=$count)"
}
