/*
 * A growable list of primitive ints: size counts the used slots, values may have spare slots past
 * size up to capacity, and add grows the array by about half when it is full.
 */
package app.memory.collect;

public final class IntList {

    public int size;
    public int capacity;
    public int[] values;

    public IntList() {
        capacity = 8;
        values = new int[8];
    }

    public final void add(int value) {
        int newSize = size + 1;
        int capacity = this.capacity;
        if (newSize > capacity) {
            // Grows to 1.5 times the capacity, or to exactly newSize when that is larger: capacity
            // 8 becomes 12, but capacity 1 gives 1.5 truncated to 1, so newSize 2 wins.
            int newCapacity = Math.max(newSize, (int) (capacity * 1.5));
            int[] newValues = new int[newCapacity];
            System.arraycopy(values, 0, newValues, 0, size);
            values = newValues;
            this.capacity = newCapacity;
        }
        values[size++] = value;
    }

    /**
     * With initCapacity 0, the first add allocates exactly one slot.
     */
    public IntList(int initCapacity) {
        capacity = initCapacity;
        values = new int[initCapacity];
    }
}
