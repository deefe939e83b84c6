/*
 * Orders threads by name for sorting. Both arguments must be Thread instances, or the cast throws
 * ClassCastException.
 */
package sg.bigo.apm.plugins.memoryinfo.data;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ThreadNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Thread) first).getName(), ((Thread) second).getName());
    }
}
