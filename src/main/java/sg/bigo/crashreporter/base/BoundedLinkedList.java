package sg.bigo.crashreporter.base;

import java.util.LinkedList;

/**
 * A LinkedList that keeps at most maxSize elements: adding to a full list drops the oldest
 * element first, so it always holds the most recent entries (recent log lines, recent events).
 */
public class BoundedLinkedList<E> extends LinkedList<E> {
    private final int maxSize;

    public BoundedLinkedList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(E e) {
        if (size() >= maxSize) {
            removeFirst();
        }
        return super.add(e);
    }
}
