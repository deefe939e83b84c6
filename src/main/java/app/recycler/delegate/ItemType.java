/*
 * Immutable record that ties an item class to the delegate that renders it and the linker that
 * picks its view type. Its equals, hashCode and toString are value-based.
 */
package app.recycler.delegate;

import kotlin.jvm.internal.Intrinsics;

public final class ItemType<T> {
    public final Class<? extends T> clazz;
    public final ItemDelegate<T, ?> delegate;
    public final ItemLinker<T> linker;

    public ItemType(Class<? extends T> cls, ItemDelegate<T, ?> itemDelegate, ItemLinker<T> itemLinker) {
        // All three parts must be non-null; Intrinsics throws otherwise.
        Intrinsics.checkParameterIsNotNull(cls, "clazz");
        Intrinsics.checkParameterIsNotNull(itemDelegate, "delegate");
        Intrinsics.checkParameterIsNotNull(itemLinker, "linker");
        this.clazz = cls;
        this.delegate = itemDelegate;
        this.linker = itemLinker;
    }

    @Override
    public boolean equals(Object obj) {
        // Two ItemTypes are equal when they are the same instance, or when clazz, delegate and
        // linker are each equal. Each pair is compared null-safely with Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof ItemType) {
                ItemType itemType = (ItemType) obj;
                if (Intrinsics.areEqual(this.clazz, itemType.clazz) && Intrinsics.areEqual(this.delegate, itemType.delegate) && Intrinsics.areEqual(this.linker, itemType.linker)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Class<? extends T> cls = this.clazz;
        int i = 0;
        // The hash folds the field hashes as (clazz*31 + delegate)*31 + linker, with a null field
        // counting as 0. For hashes 1, 2 and 3 that gives (31+2)*31+3 = 1026.
        int hashCode = (cls != null ? cls.hashCode() : 0) * 31;
        ItemDelegate<T, ?> itemDelegate = this.delegate;
        int hashCode2 = (hashCode + (itemDelegate != null ? itemDelegate.hashCode() : 0)) * 31;
        ItemLinker<T> itemLinker = this.linker;
        if (itemLinker != null) {
            i = itemLinker.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Type(clazz=");
        builder.append(this.clazz);
        builder.append(", delegate=");
        builder.append(this.delegate);
        builder.append(", linker=");
        builder.append(this.linker);
        builder.append(")");
        return builder.toString();
    }
}
