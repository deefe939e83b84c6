/*
 * Single-method factory; LocalBinderRegistry calls create to build a binder on first lookup.
 */
package service.binder;

public interface BinderProvider<T> {
    T create();
}
