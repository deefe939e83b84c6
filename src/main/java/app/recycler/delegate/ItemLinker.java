/*
 * Chooses a non-negative view type for an item from its position and value.
 */
package app.recycler.delegate;

import androidx.annotation.IntRange;

public interface ItemLinker<T> {
    @IntRange(from = 0)
    int getItemViewType(int i, T t);
}
