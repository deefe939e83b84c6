/*
 * Singly linked list node holding a string; next starts out null.
 */
package com.geetest.onelogin.queue;

public class Node {
    public Node next;
    public String value;

    public Node(String value) {
        this.value = value;
        this.next = null;
    }
}
