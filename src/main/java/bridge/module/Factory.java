/*
 * Generic supplier that makes a new value of type T on each create call.
 */
package bridge.module;

public interface Factory<T> {
    T create();
}
