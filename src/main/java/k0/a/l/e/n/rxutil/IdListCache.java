/*
 * Lazily created process-wide holder of a SparseArray that maps int keys to lists of Integer ids.
 * getInstance uses double-checked locking on a volatile field, and copies the field into a local
 * so the fast path reads it once.
 */
package k0.a.l.e.n.rxutil;

import android.util.SparseArray;

import java.util.ArrayList;

public class IdListCache {

    public static volatile IdListCache instance;

    public final SparseArray<ArrayList<Integer>> idLists = new SparseArray();

    public static IdListCache getInstance() {
        IdListCache current;
        current = instance;
        if (current == null) {
            synchronized (IdListCache.class) {
                current = instance;
                if (current == null) {
                    current = new IdListCache();
                    instance = current;
                }
            }
        }
        return current;
    }
}
