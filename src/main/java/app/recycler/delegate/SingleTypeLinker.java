/*
 * Linker that puts every item into view type 0, whatever it is.
 */
package app.recycler.delegate;

public final class SingleTypeLinker<T> implements ItemLinker<T> {
    @Override
    public int getItemViewType(int i, T t) {
        return 0;
    }
}
