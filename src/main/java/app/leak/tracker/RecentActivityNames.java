/*
 * Holds the shared state that ActivityRecorder writes: a 100-slot ring buffer of activity names, a
 * cursor pointing at the next slot to write, and a map of names keyed by hash. Readers walk the
 * buffer backwards from the slot before the cursor and wrap around once, so names come out newest
 * first.
 */
package app.leak.tracker;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;

public final class RecentActivityNames {
    public static final RecentActivityNames INSTANCE = new RecentActivityNames();
    public static final String[] names;
    public static final LinkedHashMap<Integer, String> namesByHash = new LinkedHashMap<>();
    public static int cursor;

    static {
        String[] strArr = new String[100];
        for (int i = 0; i < 100; i++) {
            strArr[i] = null;
        }
        names = strArr;
    }

    /**
     * -1 never matches a slot index, so the walk continues until it meets an empty slot or has
     * read the whole buffer.
     */
    public final List<String> getRecentNames() {
        return getNamesBefore(-1);
    }

    /**
     * Returns names newest first, stopping at the first empty slot or on reaching stopIndex; an
     * index at or past 100 yields an empty list.
     */
    public final List<String> getNamesBefore(int stopIndex) {
        String[] strArr = names;
        if (stopIndex >= strArr.length) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        try {
            int current = cursor;
            // The newest name sits just before cursor, or in the last slot when cursor is 0. For
            // example, with cursor 3 the walk reads slots 2, 1 and 0, then 99 down to 3.
            int index = current - 1;
            if (current == 0) {
                index = ArraysKt.getLastIndex(strArr);
            }
            while (index >= 0) {
                String name = strArr[index];
                // A null slot means the buffer has not yet been filled that far, because older
                // slots are written in order.
                if (name == null) {
                    return arrayList;
                }
                if (index == stopIndex) {
                    return arrayList;
                }
                arrayList.add(name);
                index--;
            }
            // When cursor is 0 the first loop already started at the last slot and covered the
            // whole array, so the wrap-around pass is skipped.
            if (current != 0) {
                for (int lastIndex = ArraysKt.getLastIndex(strArr); lastIndex >= current; lastIndex--) {
                    String name = strArr[lastIndex];
                    if (name == null) {
                        return arrayList;
                    }
                    if (lastIndex == stopIndex) {
                        return arrayList;
                    }
                    arrayList.add(name);
                }
            }
            return arrayList;
        } finally {
        }
    }
}
