/*
 * Produces a value of type T on each call to get.
 */
package app.release.queue;

public interface Supplier2<T> {

    T get();
}
