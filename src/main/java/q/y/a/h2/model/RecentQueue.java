/*
 * Generic holder keeping items of type T in a LinkedList-backed deque.
 */
package q.y.a.h2.model;

import kotlin.Metadata;

import java.util.Deque;
import java.util.LinkedList;

@Metadata
public final class RecentQueue<T> {
    public final Deque<T> items = new LinkedList<>();

    public RecentQueue(int i) {
    }
}
