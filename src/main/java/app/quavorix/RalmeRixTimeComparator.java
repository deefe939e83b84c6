/*
 * Orders footprint entries by their enterTime text, latest first, since rhs is compared against
 * lhs.
 */
package app.quavorix;

import java.util.Comparator;

public class RalmeRixTimeComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        return ((RalmeRixInfo) rhs).enterTime.compareToIgnoreCase(((RalmeRixInfo) lhs).enterTime);
    }
}
