/*
 * Rx combiner that joins two lists into one, shared through a single static instance. Null inputs
 * are skipped: two nulls give null, and one null gives the other list itself without copying it.
 */
package app.avatarbox.loader;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public final class ListMerger implements BiFunction {
    public static final ListMerger instance = new ListMerger();

    @Override
    public final Object apply(Object first, Object second) {
        Object result = null;
        List list1 = (List) first;
        List list2 = (List) second;

        if (list1 ==null && list2 ==null) {
             ;
        } else
        if (list1 ==null)
            result = list2;
        else
        if (list2 ==null)
            result = list1;
        else {
            int size = list1.size();
            int otherSize = list2.size();
            // Example: lists of 2 and 3 items give a new list of 5, with the first list's items
            // ahead of the second's.
            ArrayList list3 = new ArrayList<>(size+otherSize);
            list3.addAll(list1);
            list3.addAll(list2);
            result = list3;
        }
        return result;
    }

    public ListMerger() {
    }


}
