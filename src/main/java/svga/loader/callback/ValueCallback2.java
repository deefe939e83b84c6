/*
 * Receives one value of type T through accept.
 */
package svga.loader.callback;

public interface ValueCallback2<T> {

    void accept(T value);
}
