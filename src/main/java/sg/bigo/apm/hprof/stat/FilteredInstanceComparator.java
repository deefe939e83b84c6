/*
 * Comparator that HeapComponents uses to rank filtered instances. It casts each argument, so only
 * FilteredHeapInstance values may be passed.
 */
package sg.bigo.apm.hprof.stat;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

// Orders filtered instances by retained size, largest first
public final class FilteredInstanceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // The arguments are swapped to reverse the order: sizes 10 and 30 give compare(30, 10) >
        // 0, so 30 sorts first.
        FilteredHeapInstance o1 = (FilteredHeapInstance) second;
        FilteredHeapInstance o2 = (FilteredHeapInstance) first;
        return Intrinsics.compare(o1.getRetainedSize(), o2.getRetainedSize());
    }
}
