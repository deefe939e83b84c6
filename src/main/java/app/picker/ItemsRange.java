package app.picker;

/**
 * A run of wheel item positions: count items from first.
 */
public class ItemsRange {
    public final int first;
    public final int count;

    public ItemsRange() {
        this(0, 0);
    }

    public ItemsRange(int first, int count) {
        this.first = first;
        this.count = count;
    }
}
