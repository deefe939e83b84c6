/*
 * Orders kotlin Pair objects by their second component, read as an int, smallest first. INSTANCE
 * is a stateless shared instance; an element that is not a Pair, or whose second value is not a
 * Number, throws ClassCastException.
 */
package app.memory;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Compare pair's second value.  Ascending order
 */
public final class PairSecondComparator<T> implements Comparator {

    public static final PairSecondComparator INSTANCE = new PairSecondComparator<>();

    @Override
    public int compare(Object o1, Object o2) {
        Pair p1 = (Pair) o1;
        Pair p2 = (Pair) o2;
        return ((Number) p1.getSecond()).intValue() - ((Number) p2.getSecond()).intValue();
    }
}
