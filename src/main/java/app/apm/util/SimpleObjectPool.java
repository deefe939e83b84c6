/*
 * Fixed-capacity stack of reusable objects guarded by one lock: release pushes, and acquire pops
 * the most recently released instance. Capacity is set once and must be positive.
 */
package app.apm.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

public class SimpleObjectPool implements Pool {

    public final Object[] pool;
    public final Object lock;

    /**
     * Count of pooled objects; slots at index size and above are null.
     */
    public int size;

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     * @throws IllegalArgumentException If the max pool size is less than one.
     */
    public SimpleObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
        this.lock = new Object();
    }


    @Nullable
    public Object acquire() {
        synchronized (lock) {
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                Object instance = pool[lastPooledIndex];
                // Clearing the slot drops the pool's reference so the handed-out object is not
                // held twice.
                pool[lastPooledIndex] = null;
                size--;
                return instance;
            }
            return null;
        }
    }

    public boolean release(@NonNull Object instance) {
        synchronized (lock) {
            return addToPool(instance);
        }
    }

    private boolean addToPool(@NonNull Object instance) {
        if (instance == null) {
            return false;
        }
        // Identity check: releasing an object already pooled throws IllegalStateException, and a
        // full pool returns false without storing it.
        if (isInPool(instance)) {
            Log.w("Pools", CommonUtils.newBuilderStr("isInPool:").append(instance.toString()).toString());
            throw new IllegalStateException("Already in the pool!");
        }
        // Example: with max 2, releasing a and b fills the pool, releasing c returns false, and
        // acquire returns b.
        if (size < pool.length) {
            pool[size] = instance;
            size++;
            return true;
        }
        return false;
    }

    public final boolean isInPool(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                return true;
            }
        }
        return false;
    }

}
