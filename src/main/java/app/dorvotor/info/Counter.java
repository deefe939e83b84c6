/*
 * Holds a single mutable int count that starts at zero.
 */
package app.dorvotor.info;

public class Counter {
    public int count = 0;
}
