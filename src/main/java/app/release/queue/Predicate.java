/*
 * Tests whether one input of type T matches a condition.
 */
package app.release.queue;

public interface Predicate<T> {

    boolean apply(T input);
}
