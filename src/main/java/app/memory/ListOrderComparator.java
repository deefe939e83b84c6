package app.memory;

import kotlin.collections.CollectionsKt;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

// Compare keys by the lists they map to in groups. A key whose list is empty
// goes first; otherwise the first differing element decides by its rank.
public final class ListOrderComparator<T> implements Comparator {

    public final Map groups;
    public final int[] rank;

    public ListOrderComparator(Map groups, int[] rank) {
        this.groups = groups;
        this.rank = rank;
    }

    @Override
    public int compare(Object keyWithWeight1, Object keyWithWeight2) {
        Pair pair1 = (Pair) keyWithWeight1;
        Pair pair2 = (Pair) keyWithWeight2;
        int key1 = ((Number) pair1.component1()).intValue();
        int key2 = ((Number) pair2.component1()).intValue();

        Object group1 = groups.get(key1);
        List list1 = (List) (group1 == null ? EmptyList.INSTANCE : group1);
        Object group2 = groups.get(key2);
        List list2 = (List) (group2 == null ? EmptyList.INSTANCE : group2);

        // When both lists are empty the keys compare as equal, so the order stays symmetric
        // for such keys.
        if (list1.isEmpty()) return list2.isEmpty() ? 0 : -1;
        if (list2.isEmpty()) return 1;

        int index = 0;
        int span = Math.min(CollectionsKt.getLastIndex(list1), CollectionsKt.getLastIndex(list2));
        if (span >= 0) {
            // Find first index where list1 and list2 are different
            for (; ((Number) list1.get(index)).intValue() == ((Number) list2.get(index)).intValue() && index != span; index++) {}
        }

        int k1 = ((Number) list1.get(index)).intValue();
        int k2 = ((Number) list2.get(index)).intValue();
        if (k1 == k2) {
            // Same key from same index, use length as fallback
            return list1.size() - list2.size();
        }

        // Every element of a list must be a valid index into rank; a higher rank sorts first.
        int rank1 = rank[k1];
        int rank2 = rank[k2];
        if (rank1 == rank2) {
            // Same rank, then choose small key value comes first
            return k1 - k2;
        }
        return rank2 - rank1;
    }
}
