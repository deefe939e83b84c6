/*
 * Stores ItemType entries and finds them by index or by item class.
 */
package app.recycler.delegate;

public interface TypeRegistry {
    <T> ItemType<T> getType(int i);

    int getTypeIndex(Class<?> cls);

    boolean hasType(Class<?> cls);

    <T> void register(ItemType<T> itemType);
}
