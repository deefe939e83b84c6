/*
 * Generic type for dispatchers over result type R; it declares no methods.
 */
package net.velrelor;

public interface Dispatcher<R> {
}
