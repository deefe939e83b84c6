/*
 * Holds a singly linked list of string nodes behind a fixed "root" sentinel and iterates over the
 * nodes that follow it. append walks from head to the tail and links the new node there. The
 * cursor starts at the sentinel; each nextNode call moves it forward one node and returns that
 * node. rewind resets the cursor to head so the list can be iterated again.
 */
package com.geetest.onelogin.queue;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class NodeIterator implements Iterator {
    public Node head;
    // The list starts with a "root" sentinel; iteration yields the nodes after it.
    public Node cursor = head = new Node("root");

    /**
     * Each call walks the whole list, so appending n nodes takes quadratic time; any nodes already
     * chained after the appended node come along with it.
     */
    public void append(Node node) {
        Node tail = this.head;
        if (tail == null) {
            this.head = node;
            return;
        }
        while (tail.next != null) {
            tail = tail.next;
        }
        tail.next = node;
    }

    public void rewind() {
        this.cursor = this.head;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        Node node = this.cursor;
        // Looks one node ahead, because the cursor points at the node returned last, or at the
        // sentinel before the first call.
        return node != null && node.next != null;
    }

    @Override // java.util.Iterator
    public Object next() {
        return nextNode();
    }

    public Node nextNode() {
        Node following;
        Node current = this.cursor;
        if (current != null && (following = current.next) != null) {
            this.cursor = following;
            return following;
        }
        throw new NoSuchElementException();
    }
}
