/*
 * Picks the ItemDelegate class for an item from its position and value.
 */
package app.recycler.delegate;

import kotlin.reflect.KClass;

public interface ItemTypeResolver<T> {
    KClass<? extends ItemDelegate<T, ?>> getItemDelegate(int i, T t);
}
