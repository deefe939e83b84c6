/*
 * A linked list capped at a maximum size: new items go in at the front, and items at the tail are
 * dropped to make room. A non-positive limit becomes Integer.MAX_VALUE, which means no real cap.
 * Only the addFirst overloads check the cap, and inherited methods such as add and addLast do not.
 */
package com.yy.huanju.utils.collections;

import app.logging.Logger;

import java.util.Collection;
import java.util.LinkedList;

/**
 * 最多只能add这么多元素
 */
public class LimitSizeLinkedList<E> extends LinkedList<E> {
    private static final String TAG = "LimitSizeLinkedList";
    private int mMaxSize;

    public LimitSizeLinkedList(int maxSize) {
        if (maxSize <= 0) {
            maxSize = Integer.MAX_VALUE;
        }
        mMaxSize = maxSize;
    }

    @Override
    public void addFirst(E e) {
        if (e == null) {
            Logger.warn(TAG, "addFirst, item null!");
            return;
        }

        // A single item evicts exactly one tail element when the list is full. Null items are
        // ignored.
        if (this.size() >= mMaxSize) {
            removeLast();
        }
        super.addFirst(e);
    }

    public void addFirst(Collection<? extends E> c) {
        if (c == null || c.size() <= 0) {
            Logger.warn(TAG, "addFirst, collection null!");
            return;
        }

        if (c.size() > mMaxSize) {
            Logger.warn(TAG, "addFirst, collection too big!");
            return;
        }

        // Example: max 5, size 4, adding 3 gives removeStartIndex 2, and removeRange(2, 4) leaves
        // 2 items, so 2 plus 3 makes 5. A collection bigger than the cap is rejected whole.
        if ((this.size() + c.size()) > mMaxSize) {
            int removeStartIndex = mMaxSize - c.size();
            if (removeStartIndex < 0 || removeStartIndex > this.size()) {
                Logger.warn(TAG, "addFirst, removeStartIndex abnormal, index=" + removeStartIndex);
                return;
            }
            removeRange(removeStartIndex, this.size());
        }

        super.addAll(0, c);
    }

}
