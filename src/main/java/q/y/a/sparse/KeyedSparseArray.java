package q.y.a.sparse;

import android.util.SparseArray;

/**
 * SparseArray with key lookup, emptiness check and bulk copy helpers.
 * @param <E> array element type.
 */
public class KeyedSparseArray<E> extends SparseArray<E> {

    /**
     * True when the key is stored, even if its value is null.
     */
    public boolean hasKey(int key) {
        return this.indexOfKey(key) >= 0;
    }

    public boolean isEmpty() {
        return size() <= 0;
    }

    public void putAll(SparseArray<E> other) {
        if (other == null) {
            return;
        }
        // Adds or overwrites each entry of other, so keys from other win; a null other is a no-op.
        for (int i = 0; i < other.size(); i++) {
            this.put(other.keyAt(i), other.valueAt(i));
        }
    }
}
