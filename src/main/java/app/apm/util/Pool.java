/*
 * Generic marker interface with no methods; SimpleObjectPool implements it.
 */
package app.apm.util;

public interface Pool<T> {

}
