package app.core;

/**
 * Receives one value: a task's result or its error.
 */
public interface DataConsumer<T> {
    void accept(T value);
}
