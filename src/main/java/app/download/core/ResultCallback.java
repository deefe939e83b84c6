/*
 * Single-method callback that receives one result of type T.
 */
package app.download.core;

public interface ResultCallback<T> {
    void accept(T result);
}
