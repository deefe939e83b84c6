/*
 * Comparator for the leak tag in HeapComponents. Each argument must be a kotlin Pair whose second
 * value is a Number.
 */
package sg.bigo.apm.hprof.stat;

import java.util.Comparator;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

// Orders (class name, count) pairs by count, largest first
public final class LeakInstanceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        Pair o1 = (Pair) second;
        Pair o2 = (Pair) first;
        // Swapping the arguments puts larger counts first: counts 1 and 2 give compare(2, 1) > 0,
        // so 2 sorts first.
        return Intrinsics.compare(((Number) o1.getSecond()).intValue(), ((Number) o2.getSecond()).intValue());
    }
}
