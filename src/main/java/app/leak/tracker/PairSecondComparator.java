/*
 * Compares Pair elements by their second component, read as a Number, in descending order.
 */
package app.leak.tracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import kotlin.Pair;

public final class PairSecondComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // The arguments are swapped, so seconds 3 and 7 sort as 7 then 3.
        return Intrinsics.compare(((Number) ((Pair) t2).getSecond()).intValue(), ((Number) ((Pair) t).getSecond()).intValue());
    }
}
