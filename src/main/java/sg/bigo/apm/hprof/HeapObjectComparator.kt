/*
 * Orders the analyzer's result lists by a kind fixed at construction: 0 sorts BigoHeapObject by
 * class name ascending, 1 sorts pairs by their nested Int descending, and 2 sorts
 * FilteredHeapInstance by retained size descending.
 */
package sg.bigo.apm.hprof

import kotlin.Pair
import sg.bigo.apm.hprof.stat.BigoHeapObject
import sg.bigo.apm.hprof.stat.FilteredHeapInstance

class HeapObjectComparator<T>(val kind: Int) : Comparator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(p0: T, p1: T): Int {
        return when(kind) {
            0 -> compareValues((p0 as BigoHeapObject).className, (p1 as BigoHeapObject).className)
            // Swapping p1 and p0 makes this order, like kind 2, descending. Any other kind throws.
            1 -> compareValues((p1 as Pair<*, Pair<*, Int>>).second.second, (p0 as Pair<*, Pair<*, Int>>).second.second)
            2 -> compareValues((p1 as FilteredHeapInstance).retainedSize, (p0 as FilteredHeapInstance).retainedSize)
            else -> throw NullPointerException()
        }
    }
}
